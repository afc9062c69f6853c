/*
 * Gives typed access to the nine child views of the activity_setting layout: two buttons, two
 * LinearLayouts, a ListView, a WebView, a FrameLayout, a TextView and an included layout bound
 * through PopupSlideMainBinding. Callers either inflate the layout or pass an existing root to
 * bind, and inflate always ends in bind. bind resolves every id under the root in declaration
 * order and builds the holder only once all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final LinearLayout btnLockscreenContainer;

  @NonNull
  public final Button btnShortcut;

  @NonNull
  public final LinearLayout layoutShortcut;

  @NonNull
  public final ListView list;

  @NonNull
  public final WebView mWebview;

  @NonNull
  public final FrameLayout popupDim;

  @NonNull
  public final PopupSlideMainBinding popupSlideMain;

  @NonNull
  public final TextView textShortcut;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLockscreen, @NonNull LinearLayout btnLockscreenContainer,
      @NonNull Button btnShortcut, @NonNull LinearLayout layoutShortcut, @NonNull ListView list,
      @NonNull WebView mWebview, @NonNull FrameLayout popupDim,
      @NonNull PopupSlideMainBinding popupSlideMain, @NonNull TextView textShortcut) {
    this.rootView = rootView;
    this.btnLockscreen = btnLockscreen;
    this.btnLockscreenContainer = btnLockscreenContainer;
    this.btnShortcut = btnShortcut;
    this.layoutShortcut = layoutShortcut;
    this.list = list;
    this.mWebview = mWebview;
    this.popupDim = popupDim;
    this.popupSlideMain = popupSlideMain;
    this.textShortcut = textShortcut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the check below attaches on request, and a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_lockscreen;
      // findChildViewById is generic, so each typed assignment here casts; a view of another class
      // under this id throws ClassCastException rather than breaking out to the missing-id error.
      Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreen == null) {
        break missingId;
      }

      id = R.id.btn_lockscreen_container;
      LinearLayout btnLockscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreenContainer == null) {
        break missingId;
      }

      id = R.id.btn_shortcut;
      Button btnShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnShortcut == null) {
        break missingId;
      }

      id = R.id.layout_shortcut;
      LinearLayout layoutShortcut = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortcut == null) {
        break missingId;
      }

      // Platform id, not one from alib.word.R.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mWebview;
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      id = R.id.popup_dim;
      FrameLayout popupDim = ViewBindings.findChildViewById(rootView, id);
      if (popupDim == null) {
        break missingId;
      }

      id = R.id.popup_slide_main;
      View popupSlideMain = ViewBindings.findChildViewById(rootView, id);
      if (popupSlideMain == null) {
        break missingId;
      }
      // The popup include is bound before text_shortcut is looked up, so an exception from
      // PopupSlideMainBinding.bind comes before a missing text_shortcut would be reported.
      PopupSlideMainBinding binding_popupSlideMain = PopupSlideMainBinding.bind(popupSlideMain);

      id = R.id.text_shortcut;
      TextView textShortcut = ViewBindings.findChildViewById(rootView, id);
      if (textShortcut == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnLockscreen,
          btnLockscreenContainer, btnShortcut, layoutShortcut, list, mWebview, popupDim,
          binding_popupSlideMain, textShortcut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
