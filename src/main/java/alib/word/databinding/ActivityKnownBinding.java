/*
 * Holds typed references to the views of the activity_known layout: a banner include, a fragment
 * container and an action bar include. The action bar is bound through
 * FragmentBookmarkActionbarBinding under the same wd_bookmark_actionbar id the bookmark binding
 * uses. inflate produces the view tree and delegates to bind, which resolves each id under the
 * root in a fixed order. The immutable holder is built only after all three are found; any absent
 * id ends in a NullPointerException carrying that id's resource name.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;

public final class ActivityKnownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentBookmarkActionbarBinding wdBookmarkActionbar;

  private ActivityKnownBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentBookmarkActionbarBinding wdBookmarkActionbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.fragmentContainer = fragmentContainer;
    this.wdBookmarkActionbar = wdBookmarkActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only provides layout parameters, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_known, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs before fragment_container is checked, so anything
      // ContainerBannerBinding.bind throws surfaces before later ids are looked at.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.wd_bookmark_actionbar;
      View wdBookmarkActionbar = ViewBindings.findChildViewById(rootView, id);
      if (wdBookmarkActionbar == null) {
        break missingId;
      }
      FragmentBookmarkActionbarBinding binding_wdBookmarkActionbar = FragmentBookmarkActionbarBinding.bind(wdBookmarkActionbar);

      // Casting to RelativeLayout restricts bind to roots of that type.
      return new ActivityKnownBinding((RelativeLayout) rootView, binding_adLayout, fragmentContainer,
          binding_wdBookmarkActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
