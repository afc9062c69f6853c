/*
 * Wraps the root LinearLayout of the bookmark_loading layout, offering inflation from a
 * LayoutInflater or binding of an already inflated view, with getRoot returning that root. No
 * child views are bound.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BookmarkLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookmarkLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkLoadingBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly despite the annotation. The cast below then requires the root
    // to be a LinearLayout or throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookmarkLoadingBinding((LinearLayout) rootView);
  }
}
