/*
 * Gives typed access to the four child views of the dialog_wordlist_item layout under its
 * RelativeLayout root. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each child by ID and builds the holder only when all of them
 * are found, so a returned instance never holds a null view.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWordlistItemBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so a layout with another root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wordlistItemCategory;

  @NonNull
  public final LinearLayout wordlistItemCategoryContainer;

  @NonNull
  public final ImageView wordlistItemReading;

  @NonNull
  public final TextView wordlistItemWord;

  private DialogWordlistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wordlistItemCategory,
      @NonNull LinearLayout wordlistItemCategoryContainer, @NonNull ImageView wordlistItemReading,
      @NonNull TextView wordlistItemWord) {
    this.rootView = rootView;
    this.wordlistItemCategory = wordlistItemCategory;
    this.wordlistItemCategoryContainer = wordlistItemCategoryContainer;
    this.wordlistItemReading = wordlistItemReading;
    this.wordlistItemWord = wordlistItemWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false takes layout params from parent but returns
    // the layout's own root, which bind needs. Attaching is then done by hand, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wordlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordlistItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when rootView is not a ViewGroup, so a wrong root is reported as this view missing.
      id = R.id.wordlist_item_category;
      TextView wordlistItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (wordlistItemCategory == null) {
        break missingId;
      }

      id = R.id.wordlist_item_category_container;
      LinearLayout wordlistItemCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordlistItemCategoryContainer == null) {
        break missingId;
      }

      id = R.id.wordlist_item_reading;
      ImageView wordlistItemReading = ViewBindings.findChildViewById(rootView, id);
      if (wordlistItemReading == null) {
        break missingId;
      }

      id = R.id.wordlist_item_word;
      TextView wordlistItemWord = ViewBindings.findChildViewById(rootView, id);
      if (wordlistItemWord == null) {
        break missingId;
      }

      return new DialogWordlistItemBinding((RelativeLayout) rootView, wordlistItemCategory,
          wordlistItemCategoryContainer, wordlistItemReading, wordlistItemWord);
    }
    // id holds the first ID that was not found, checked in the order category, container, reading,
    // word. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
