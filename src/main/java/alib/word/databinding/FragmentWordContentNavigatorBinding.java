/*
 * Binds the fragment_word_content_navigator layout under a LinearLayout root: previous and next
 * buttons, each with an image and a text, a done button, and a container for the buttons. inflate
 * hands the inflated root to bind, which checks eight child IDs in order and throws on the first
 * one missing. The root is also stored as wdNavigator, so getRoot and that field return the same
 * object.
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

public final class FragmentWordContentNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike the previous and next buttons, which are LinearLayout containers
   * holding a separate image and text.
   */
  @NonNull
  public final TextView doneButton;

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
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout wdNavigator;

  @NonNull
  public final LinearLayout wdNavigatorButtonContainer;

  private FragmentWordContentNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doneButton, @NonNull LinearLayout nextButton,
      @NonNull ImageView nextButtonImage, @NonNull TextView nextButtonText,
      @NonNull LinearLayout prevButton, @NonNull ImageView prevButtonImage,
      @NonNull TextView prevButtonText, @NonNull LinearLayout wdNavigator,
      @NonNull LinearLayout wdNavigatorButtonContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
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
  public static FragmentWordContentNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordContentNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is false, the returned root
    // stays outside parent.
    View root = inflater.inflate(R.layout.fragment_word_content_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordContentNavigatorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each findChildViewById result is assigned to a typed local, so a view with the right ID
      // but the wrong class throws a ClassCastException rather than being reported as missing.
      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      // findChildViewById does not match rootView itself, so the root is taken by cast. The cast
      // throws a ClassCastException if the root is not a LinearLayout, after the seven lookups
      // above have succeeded.
      LinearLayout wdNavigator = (LinearLayout) rootView;

      id = R.id.wd_navigator_button_container;
      LinearLayout wdNavigatorButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdNavigatorButtonContainer == null) {
        break missingId;
      }

      return new FragmentWordContentNavigatorBinding((LinearLayout) rootView, doneButton, nextButton,
          nextButtonImage, nextButtonText, prevButton, prevButtonImage, prevButtonText, wdNavigator,
          wdNavigatorButtonContainer);
    }
    // Only the eight looked-up IDs can reach this line, from done_button to
    // wd_navigator_button_container. getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
