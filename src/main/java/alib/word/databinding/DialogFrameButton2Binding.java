/*
 * Wraps the dialog_frame_button2 layout: a frame with two dividers, a content area, a WebView, and
 * close and OK buttons in a button container. Either inflate overload creates the tree and calls
 * bind. bind resolves all eight required children in a fixed order and is the only route to the
 * private constructor. A missing child throws NullPointerException naming its id, and a root that
 * is not a LinearLayout throws ClassCastException.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFrameButton2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomActionsDivider;

  @NonNull
  public final FrameLayout bottomButtonsDivider;

  /**
   * The WebView found in the tree; the binding only exposes it and does no setup such as loading
   * content.
   */
  @NonNull
  public final WebView categoryWebview;

  /**
   * Bound to the framework id android.R.id.content rather than an app id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout dialogAboveDivider;

  @NonNull
  public final LinearLayout dialogButtonContainer;

  @NonNull
  public final TextView dialogCloseButton;

  @NonNull
  public final TextView dialogOkButton;

  private DialogFrameButton2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomActionsDivider, @NonNull FrameLayout bottomButtonsDivider,
      @NonNull WebView categoryWebview, @NonNull FrameLayout content,
      @NonNull FrameLayout dialogAboveDivider, @NonNull LinearLayout dialogButtonContainer,
      @NonNull TextView dialogCloseButton, @NonNull TextView dialogOkButton) {
    this.rootView = rootView;
    this.bottomActionsDivider = bottomActionsDivider;
    this.bottomButtonsDivider = bottomButtonsDivider;
    this.categoryWebview = categoryWebview;
    this.content = content;
    this.dialogAboveDivider = dialogAboveDivider;
    this.dialogButtonContainer = dialogButtonContainer;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogOkButton = dialogOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrameButton2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrameButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below through addView, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_frame_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrameButton2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The eight lookups run in the order of the constructor's parameters. With
    // bottom_actions_divider present and bottom_buttons_divider missing, the break leaves id at
    // R.id.bottom_buttons_divider, and the message reports it even if dialog_ok_button is also
    // gone.
    missingId: {
      id = R.id.bottom_actions_divider;
      FrameLayout bottomActionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsDivider == null) {
        break missingId;
      }

      id = R.id.bottom_buttons_divider;
      FrameLayout bottomButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsDivider == null) {
        break missingId;
      }

      id = R.id.categoryWebview;
      WebView categoryWebview = ViewBindings.findChildViewById(rootView, id);
      if (categoryWebview == null) {
        break missingId;
      }

      // This is the only platform id in the list, so a missing content view is reported under the
      // android package name.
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

      id = R.id.dialog_ok_button;
      TextView dialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkButton == null) {
        break missingId;
      }

      // All eight views are non-null at this point, matching the @NonNull fields.
      return new DialogFrameButton2Binding((LinearLayout) rootView, bottomActionsDivider,
          bottomButtonsDivider, categoryWebview, content, dialogAboveDivider, dialogButtonContainer,
          dialogCloseButton, dialogOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
