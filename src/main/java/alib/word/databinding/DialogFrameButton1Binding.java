/*
 * Wraps the dialog_frame_button1 layout, a frame with a content area, two dividers and a close
 * button inside a button container. The inflate overloads produce the view tree and delegate to
 * bind, the only caller of the private constructor. bind requires every listed view to be present
 * under a LinearLayout root.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFrameButton1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomActionsDivider;

  /**
   * Holds the child whose id is the framework's android.R.id.content rather than an app id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout dialogAboveDivider;

  @NonNull
  public final LinearLayout dialogButtonContainer;

  @NonNull
  public final TextView dialogCloseButton;

  private DialogFrameButton1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomActionsDivider, @NonNull FrameLayout content,
      @NonNull FrameLayout dialogAboveDivider, @NonNull LinearLayout dialogButtonContainer,
      @NonNull TextView dialogCloseButton) {
    this.rootView = rootView;
    this.bottomActionsDivider = bottomActionsDivider;
    this.content = content;
    this.dialogAboveDivider = dialogAboveDivider;
    this.dialogButtonContainer = dialogButtonContainer;
    this.dialogCloseButton = dialogCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrameButton1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrameButton1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The explicit addView below keeps the parent's layout params on
    // the root while letting the caller choose attachment, and a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.dialog_frame_button1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrameButton1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_actions_divider;
      FrameLayout bottomActionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsDivider == null) {
        break missingId;
      }

      // This lookup uses the platform id, so if the view is missing the error names it as
      // android:id/content rather than as an app resource.
      id = android.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_above_divider;
      FrameLayout dialogAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogAboveDivider == null) {
        break missingId;
      }

      id = R.id.dialog_button_container;
      LinearLayout dialogButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonContainer == null) {
        break missingId;
      }

      id = R.id.dialog_close_button;
      TextView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      return new DialogFrameButton1Binding((LinearLayout) rootView, bottomActionsDivider, content,
          dialogAboveDivider, dialogButtonContainer, dialogCloseButton);
    }
    // Runs only after a break, when id holds the id of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
