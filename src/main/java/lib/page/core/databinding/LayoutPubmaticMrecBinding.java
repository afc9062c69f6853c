/*
 * View binding for the PubMatic MREC layout. It finds the close image, the banner view and the
 * progress close text under a RelativeLayout root and exposes them as final fields. inflate
 * creates the layout and hands it to bind, which fails at once when any of the three views is
 * absent.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import lib.page.core.R;

/**
 * Binding for layout_pubmatic_mrec: the 300x250 banner with its close controls.
 */
public final class LayoutPubmaticMrecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final POBBannerView banner;

  @NonNull
  public final TextView progressCloseBtn;

  private LayoutPubmaticMrecBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull POBBannerView banner, @NonNull TextView progressCloseBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.banner = banner;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is still returned, with layout params from the parent
    // when there is one, and is then added by hand.
    View root = inflater.inflate(R.layout.layout_pubmatic_mrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPubmaticMrecBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error below. id always holds the last
    // id tried, so the message names the first missing view. If only the banner is missing,
    // adClose has already been found and the message ends in the banner's resource name, such as
    // ...:id/banner.
    missingId: {
      id = R.id.ad_close;
      // findChildViewById searches the root's descendants, not only its direct children.
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }
      id = R.id.banner;
      POBBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.progress_close_btn;
      TextView progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException.
      return new LayoutPubmaticMrecBinding((RelativeLayout) rootView, adClose, banner, progressCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
