/*
 * Binds the fragment_bookmark layout: a LinearLayout root holding an empty-state view, a loading
 * view and a drag-sortable list. The empty and loading children are wrapped in their own binding
 * types by passing each found child to that type's bind, so this holder nests two other holders
 * next to the list.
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
import androidx.viewbinding.ViewBindings;

import com.mobeta.android.dslv.DragSortListView;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookmarkEmptyBinding bookmarkEmpty;

  @NonNull
  public final BookmarkLoadingBinding bookmarkLoading;

  @NonNull
  public final DragSortListView list;

  private FragmentBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull BookmarkEmptyBinding bookmarkEmpty,
      @NonNull BookmarkLoadingBinding bookmarkLoading, @NonNull DragSortListView list) {
    this.rootView = rootView;
    this.bookmarkEmpty = bookmarkEmpty;
    this.bookmarkLoading = bookmarkLoading;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bookmark_empty;
      View bookmarkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkEmpty == null) {
        break missingId;
      }
      // The nested bind runs as soon as its child is found, so any exception it throws propagates
      // before the loading view and the list are looked up.
      BookmarkEmptyBinding binding_bookmarkEmpty = BookmarkEmptyBinding.bind(bookmarkEmpty);

      id = R.id.bookmark_loading;
      View bookmarkLoading = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLoading == null) {
        break missingId;
      }
      BookmarkLoadingBinding binding_bookmarkLoading = BookmarkLoadingBinding.bind(bookmarkLoading);

      // The list uses the platform ID android.R.id.list rather than one from the app's R class.
      // The assignment to DragSortListView throws a ClassCastException if the view with that ID is
      // of another type.
      id = android.R.id.list;
      DragSortListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((LinearLayout) rootView, binding_bookmarkEmpty,
          binding_bookmarkLoading, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
