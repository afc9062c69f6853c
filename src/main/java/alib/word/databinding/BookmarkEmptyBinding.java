/*
 * Wraps the root LinearLayout of the bookmark_empty layout so callers can either inflate it or
 * bind an existing view, and then get that root back through getRoot. The layout has no child
 * views with IDs, so the binding holds only the root.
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

public final class BookmarkEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookmarkEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bookmark_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookmarkEmptyBinding((LinearLayout) rootView);
  }
}
