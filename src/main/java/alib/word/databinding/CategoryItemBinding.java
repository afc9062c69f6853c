/*
 * Binds the category_item layout: a LinearLayout root with a checked text view, a group container
 * and its text. inflate creates the view and hands it to bind, which resolves the three children
 * in order and throws, naming the first one absent. An instance therefore exists only with all of
 * them present.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final TextView groupText;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView checkbox,
      @NonNull LinearLayout groupContainer, @NonNull TextView groupText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.groupContainer = groupContainer;
    this.groupText = groupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This ID comes from the platform's android.R rather than the app's R, so the layout must
      // use the framework checkbox ID for this lookup to succeed.
      id = android.R.id.checkbox;
      CheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.group_container;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. The children were already checked, so this cast is
      // the last step that can fail.
      return new CategoryItemBinding((LinearLayout) rootView, checkbox, groupContainer, groupText);
    }
    // id still holds whichever lookup failed, for example group_text if only the first two were
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
