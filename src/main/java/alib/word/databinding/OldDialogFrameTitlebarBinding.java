/*
 * Gives typed access to the views of the old_dialog_frame_titlebar layout: two ImageViews and a
 * TextView under a RelativeLayout root. The inflate overloads delegate to bind, which resolves
 * btn_close_popup from the app's ids and the icon and title from the framework's android.R.id ids,
 * and reuses the root itself as the dialogTitlebar field. A missing child ends in a
 * NullPointerException naming its id.
 */
package alib.word.databinding;

import alib.word.R;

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

public final class OldDialogFrameTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClosePopup;

  @NonNull
  public final RelativeLayout dialogTitlebar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private OldDialogFrameTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClosePopup, @NonNull RelativeLayout dialogTitlebar,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.dialogTitlebar = dialogTitlebar;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldDialogFrameTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldDialogFrameTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.old_dialog_frame_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldDialogFrameTitlebarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close_popup;
      ImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      // No lookup here, because the title bar is the root, so dialogTitlebar and getRoot return
      // the same object; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout dialogTitlebar = (RelativeLayout) rootView;

      // These are framework ids, so the layout must declare the children as @android:id/icon and
      // @android:id/title for them to be found.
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

      return new OldDialogFrameTitlebarBinding((RelativeLayout) rootView, btnClosePopup,
          dialogTitlebar, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
