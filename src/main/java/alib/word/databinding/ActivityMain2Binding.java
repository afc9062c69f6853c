/*
 * Binds the activity_main2 layout, whose root is a LinearLayout holding a banner include and a
 * fragment container. inflate builds the tree and passes its root to bind. bind finds both
 * children by id, wraps the banner in ContainerBannerBinding and returns a holder with final
 * fields; if either child is missing it throws a NullPointerException naming that child instead.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainerBannerBinding adLayout;

  /**
   * Typed as FrameLayout, so the view under fragment_container must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMain2Binding(@NonNull LinearLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // addView is the only place the root gets attached, because the inflater call above passes
    // false; parent must therefore be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted here; any other root type fails the cast with
      // ClassCastException.
      return new ActivityMain2Binding((LinearLayout) rootView, binding_adLayout, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
