/*
 * Gives typed access to the action bar views of the fragment_bookmark_actionbar layout: a title
 * text, done, edit and home button containers, and the home button image. inflate creates the view
 * tree and hands its root to bind, which resolves the five children and wraps them together with
 * the root. Nothing is cached or shared between calls, so each call to inflate or bind produces a
 * new, independent holder.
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

public final class FragmentBookmarkActionbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public fields are all descendants of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wdActionbarTitle;

  @NonNull
  public final LinearLayout wdDoneButton;

  @NonNull
  public final LinearLayout wdEditButton;

  @NonNull
  public final LinearLayout wdHomeButton;

  @NonNull
  public final ImageView wdHomeButtonImage;

  private FragmentBookmarkActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wdActionbarTitle, @NonNull LinearLayout wdDoneButton,
      @NonNull LinearLayout wdEditButton, @NonNull LinearLayout wdHomeButton,
      @NonNull ImageView wdHomeButtonImage) {
    this.rootView = rootView;
    this.wdActionbarTitle = wdActionbarTitle;
    this.wdDoneButton = wdDoneButton;
    this.wdEditButton = wdEditButton;
    this.wdHomeButton = wdHomeButton;
    this.wdHomeButtonImage = wdHomeButtonImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkActionbarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup is checked before the next one runs, so only the first missing ID is reported
      // even when several are absent. Here a missing title is reported ahead of any missing
      // buttons.
      id = R.id.wd_actionbar_title;
      TextView wdActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wdActionbarTitle == null) {
        break missingId;
      }

      id = R.id.wd_done_button;
      LinearLayout wdDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (wdDoneButton == null) {
        break missingId;
      }

      id = R.id.wd_edit_button;
      LinearLayout wdEditButton = ViewBindings.findChildViewById(rootView, id);
      if (wdEditButton == null) {
        break missingId;
      }

      id = R.id.wd_home_button;
      LinearLayout wdHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (wdHomeButton == null) {
        break missingId;
      }

      id = R.id.wd_home_button_image;
      ImageView wdHomeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (wdHomeButtonImage == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type can throw a ClassCastException.
      return new FragmentBookmarkActionbarBinding((RelativeLayout) rootView, wdActionbarTitle,
          wdDoneButton, wdEditButton, wdHomeButton, wdHomeButtonImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
