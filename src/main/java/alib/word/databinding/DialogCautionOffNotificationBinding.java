/*
 * Wraps the dialog_caution_off_notification layout, giving typed access to its OK button, image
 * and description text. The inflate overloads build the tree and pass it to bind, which finds each
 * required child and is the only caller of the private constructor.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCautionOffNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imgHelpDrawOverlay;

  @NonNull
  public final TextView textDes;

  private DialogCautionOffNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imgHelpDrawOverlay, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imgHelpDrawOverlay = imgHelpDrawOverlay;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCautionOffNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCautionOffNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // root is added by hand only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_caution_off_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCautionOffNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the order button_ok, img_help_draw_overlay, text_des. If only text_des were
    // missing, id would still hold R.id.text_des at the break and the message would name it.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.img_help_draw_overlay;
      ImageView imgHelpDrawOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpDrawOverlay == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // Reached only once all three views are found. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogCautionOffNotificationBinding((LinearLayout) rootView, buttonOk,
          imgHelpDrawOverlay, textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
