/*
 * Wraps the dialog_bookmark_show_navigator layout so callers reach its previous, next and close
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves each required child by id and is the only path to
 * the private constructor. Every field refers to a view inside that one tree, whose root must be a
 * LinearLayout.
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

public final class DialogBookmarkShowNavigatorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; wdNavigator refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ImageView nextButtonImage;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final LinearLayout prevButton;

  @NonNull
  public final ImageView prevButtonImage;

  @NonNull
  public final TextView prevButtonText;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout wdNavigator;

  @NonNull
  public final LinearLayout wdNavigatorButtonContainer;

  private DialogBookmarkShowNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull LinearLayout nextButton,
      @NonNull ImageView nextButtonImage, @NonNull TextView nextButtonText,
      @NonNull LinearLayout prevButton, @NonNull ImageView prevButtonImage,
      @NonNull TextView prevButtonText, @NonNull LinearLayout wdNavigator,
      @NonNull LinearLayout wdNavigatorButtonContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.nextButtonImage = nextButtonImage;
    this.nextButtonText = nextButtonText;
    this.prevButton = prevButton;
    this.prevButtonImage = prevButtonImage;
    this.prevButtonText = prevButtonText;
    this.wdNavigator = wdNavigator;
    this.wdNavigatorButtonContainer = wdNavigatorButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkShowNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkShowNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout params without
    // adding the view. The view is added below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bookmark_show_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkShowNavigatorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Views are checked in a fixed order, and id is reassigned before each lookup, so on a break
    // id names the first absent view. For example, with close_button present and next_button
    // absent, the message reports next_button even if later views are missing too.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_image;
      ImageView nextButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonImage == null) {
        break missingId;
      }

      id = R.id.next_button_text;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.prev_button;
      LinearLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prev_button_image;
      ImageView prevButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonImage == null) {
        break missingId;
      }

      id = R.id.prev_button_text;
      TextView prevButtonText = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonText == null) {
        break missingId;
      }

      // No lookup here, so id keeps its previous value, which does no harm because nothing can
      // break out before the next assignment. A root that is not a LinearLayout fails here with
      // ClassCastException instead.
      LinearLayout wdNavigator = (LinearLayout) rootView;

      id = R.id.wd_navigator_button_container;
      LinearLayout wdNavigatorButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdNavigatorButtonContainer == null) {
        break missingId;
      }

      return new DialogBookmarkShowNavigatorBinding((LinearLayout) rootView, closeButton, nextButton,
          nextButtonImage, nextButtonText, prevButton, prevButtonImage, prevButtonText, wdNavigator,
          wdNavigatorButtonContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
