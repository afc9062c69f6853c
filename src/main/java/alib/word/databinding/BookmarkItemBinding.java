/*
 * Binds the bookmark_item layout: a RelativeLayout root holding the word and concise texts, a
 * background frame, and the remove and drag-handle containers with their images. Both inflate
 * overloads funnel into bind, which looks up each child by ID and throws an exception naming the
 * first missing one. A constructed binding therefore always holds all seven views. The fields are
 * final and set once, so callers read them directly after inflation.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookmarkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView concise;

  @NonNull
  public final LinearLayout dslvClickRemove;

  @NonNull
  public final ImageView dslvClickRemoveImage;

  @NonNull
  public final LinearLayout dslvDragHandle;

  @NonNull
  public final ImageView dslvDragHandleImage;

  @NonNull
  public final FrameLayout itemBackground;

  @NonNull
  public final TextView word;

  private BookmarkItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView concise,
      @NonNull LinearLayout dslvClickRemove, @NonNull ImageView dslvClickRemoveImage,
      @NonNull LinearLayout dslvDragHandle, @NonNull ImageView dslvDragHandleImage,
      @NonNull FrameLayout itemBackground, @NonNull TextView word) {
    this.rootView = rootView;
    this.concise = concise;
    this.dslvClickRemove = dslvClickRemove;
    this.dslvClickRemoveImage = dslvClickRemoveImage;
    this.dslvDragHandle = dslvDragHandle;
    this.dslvDragHandleImage = dslvDragHandleImage;
    this.itemBackground = itemBackground;
    this.word = word;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches by hand afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id at the
    // view that was not found. For example, if concise is found but dslv_click_remove is not, the
    // error names dslv_click_remove and the later IDs are never checked.
    missingId: {
      id = R.id.concise;
      TextView concise = ViewBindings.findChildViewById(rootView, id);
      if (concise == null) {
        break missingId;
      }

      id = R.id.dslv_click_remove;
      LinearLayout dslvClickRemove = ViewBindings.findChildViewById(rootView, id);
      if (dslvClickRemove == null) {
        break missingId;
      }

      id = R.id.dslv_click_remove_image;
      ImageView dslvClickRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (dslvClickRemoveImage == null) {
        break missingId;
      }

      id = R.id.dslv_drag_handle;
      LinearLayout dslvDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dslvDragHandle == null) {
        break missingId;
      }

      id = R.id.dslv_drag_handle_image;
      ImageView dslvDragHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (dslvDragHandleImage == null) {
        break missingId;
      }

      id = R.id.item_background;
      FrameLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new BookmarkItemBinding((RelativeLayout) rootView, concise, dslvClickRemove,
          dslvClickRemoveImage, dslvDragHandle, dslvDragHandleImage, itemBackground, word);
    }
    // getResourceName turns the integer ID into its full package, type and entry name, giving a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
