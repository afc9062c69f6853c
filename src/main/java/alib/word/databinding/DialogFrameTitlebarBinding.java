/*
 * Wraps the dialog_frame_titlebar layout: a LinearLayout root that serves as the title bar and
 * holds an icon and a title, both with framework ids. The inflate overloads build the tree and
 * call bind, which checks both children and is the only caller of the private constructor.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFrameTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final LinearLayout dialogTitlebar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private DialogFrameTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTitlebar, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogTitlebar = dialogTitlebar;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrameTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrameTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the view when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_frame_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrameTitlebarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a wrong root type fails here with
      // ClassCastException rather than taking the missing-view path.
      LinearLayout dialogTitlebar = (LinearLayout) rootView;

      // icon and title use platform ids, so a missing one is reported as android:id/icon or
      // android:id/title.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFrameTitlebarBinding((LinearLayout) rootView, dialogTitlebar, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
