/*
 * View binding for the banner container layout. inflate creates the layout and bind wraps an
 * existing root view; both return an object whose getRoot gives that LinearLayout.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for container_banner, the banner ad's container. Its root is a LinearLayout and no
 * child views are bound by ID.
 */
public final class ContainerBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root view itself is returned, taking layout params
    // from the parent when one is given; it is then added by hand below.
    View root = inflater.inflate(R.layout.container_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException.
    return new ContainerBannerBinding((LinearLayout) rootView);
  }
}
