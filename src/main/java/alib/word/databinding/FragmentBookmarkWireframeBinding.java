/*
 * Binds the fragment_bookmark_wireframe layout, which composes three other layouts under a
 * RelativeLayout root: a banner container, the bookmark action bar and the bookmark list layout.
 * bind finds each included root by ID and hands it to the matching binding's bind. One call here
 * therefore resolves the whole tree, down to the action bar buttons and the list.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;

public final class FragmentBookmarkWireframeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final FragmentBookmarkActionbarBinding wdBookmarkActionbar;

  @NonNull
  public final FragmentBookmarkBinding wdFragmentBookmark;

  private FragmentBookmarkWireframeBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerBannerBinding adLayout,
      @NonNull FragmentBookmarkActionbarBinding wdBookmarkActionbar,
      @NonNull FragmentBookmarkBinding wdFragmentBookmark) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.wdBookmarkActionbar = wdBookmarkActionbar;
    this.wdFragmentBookmark = wdFragmentBookmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkWireframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkWireframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark_wireframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkWireframeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.wd_bookmark_actionbar;
      View wdBookmarkActionbar = ViewBindings.findChildViewById(rootView, id);
      if (wdBookmarkActionbar == null) {
        break missingId;
      }
      // FragmentBookmarkActionbarBinding.bind casts the found view to RelativeLayout and
      // FragmentBookmarkBinding.bind casts its view to LinearLayout, so the included roots must
      // keep those types.
      FragmentBookmarkActionbarBinding binding_wdBookmarkActionbar = FragmentBookmarkActionbarBinding.bind(wdBookmarkActionbar);

      id = R.id.wd_fragment_bookmark;
      View wdFragmentBookmark = ViewBindings.findChildViewById(rootView, id);
      if (wdFragmentBookmark == null) {
        break missingId;
      }
      FragmentBookmarkBinding binding_wdFragmentBookmark = FragmentBookmarkBinding.bind(wdFragmentBookmark);

      return new FragmentBookmarkWireframeBinding((RelativeLayout) rootView, binding_adLayout,
          binding_wdBookmarkActionbar, binding_wdFragmentBookmark);
    }
    // A missing view inside a nested layout throws from that nested bind and never reaches this
    // line. The ID reported here is therefore one of ad_layout, wd_bookmark_actionbar or
    // wd_fragment_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
