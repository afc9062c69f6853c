/*
 * Gives typed access to the views of the popup_slide_main layout: a Button, a LinearLayout and
 * eight TextViews under a LinearLayout root. The inflate overloads delegate to bind, which looks
 * up the ten children in field order, reuses the root as popupMain, and builds the instance only
 * when every lookup succeeds. The first lookup that returns null stops the chain and becomes a
 * NullPointerException naming that id, so a layout lacking both favorite_empty and today_word3
 * reports favorite_empty.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSlideMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final TextView favoriteEmpty;

  @NonNull
  public final LinearLayout popupMain;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView todayMean1;

  @NonNull
  public final TextView todayMean2;

  @NonNull
  public final TextView todayMean3;

  @NonNull
  public final TextView todayTxt;

  @NonNull
  public final TextView todayWord1;

  @NonNull
  public final TextView todayWord2;

  @NonNull
  public final TextView todayWord3;

  /**
   * Parameter order must match the argument order in bind; most parameters share the TextView
   * type, so swapping two of them would still compile but wire the wrong views to the fields.
   */
  private PopupSlideMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnLockscreen,
      @NonNull TextView favoriteEmpty, @NonNull LinearLayout popupMain,
      @NonNull LinearLayout todayLayout, @NonNull TextView todayMean1,
      @NonNull TextView todayMean2, @NonNull TextView todayMean3, @NonNull TextView todayTxt,
      @NonNull TextView todayWord1, @NonNull TextView todayWord2, @NonNull TextView todayWord3) {
    this.rootView = rootView;
    this.btnLockscreen = btnLockscreen;
    this.favoriteEmpty = favoriteEmpty;
    this.popupMain = popupMain;
    this.todayLayout = todayLayout;
    this.todayMean1 = todayMean1;
    this.todayMean2 = todayMean2;
    this.todayMean3 = todayMean3;
    this.todayTxt = todayTxt;
    this.todayWord1 = todayWord1;
    this.todayWord2 = todayWord2;
    this.todayWord3 = todayWord3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root view is returned; parent only supplies layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_slide_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSlideMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_lockscreen;
      Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreen == null) {
        break missingId;
      }

      id = R.id.favorite_empty;
      TextView favoriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmpty == null) {
        break missingId;
      }

      // popupMain is the root itself, not a child, so it equals getRoot; a root that is not a
      // LinearLayout fails this cast with ClassCastException before the remaining lookups run.
      LinearLayout popupMain = (LinearLayout) rootView;

      id = R.id.today_layout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.today_mean1;
      TextView todayMean1 = ViewBindings.findChildViewById(rootView, id);
      if (todayMean1 == null) {
        break missingId;
      }

      id = R.id.today_mean2;
      TextView todayMean2 = ViewBindings.findChildViewById(rootView, id);
      if (todayMean2 == null) {
        break missingId;
      }

      id = R.id.today_mean3;
      TextView todayMean3 = ViewBindings.findChildViewById(rootView, id);
      if (todayMean3 == null) {
        break missingId;
      }

      id = R.id.today_txt;
      TextView todayTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayTxt == null) {
        break missingId;
      }

      id = R.id.today_word1;
      TextView todayWord1 = ViewBindings.findChildViewById(rootView, id);
      if (todayWord1 == null) {
        break missingId;
      }

      id = R.id.today_word2;
      TextView todayWord2 = ViewBindings.findChildViewById(rootView, id);
      if (todayWord2 == null) {
        break missingId;
      }

      id = R.id.today_word3;
      TextView todayWord3 = ViewBindings.findChildViewById(rootView, id);
      if (todayWord3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view, so every field of the new instance is
      // non-null.
      return new PopupSlideMainBinding((LinearLayout) rootView, btnLockscreen, favoriteEmpty,
          popupMain, todayLayout, todayMean1, todayMean2, todayMean3, todayTxt, todayWord1,
          todayWord2, todayWord3);
    }
    // id was last set just before the failed lookup, so getResourceName yields that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
