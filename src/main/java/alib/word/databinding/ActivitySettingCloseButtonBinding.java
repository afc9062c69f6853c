/*
 * Holds the same two views as ActivitySettingCloseButton2Binding, a bottom_actions_divider
 * FrameLayout and a closeButton TextView under a LinearLayout root, but inflates the
 * activity_setting_close_button layout. Inflating always finishes in bind, which resolves the
 * divider first and the close button second. bind either returns the populated holder or throws a
 * NullPointerException naming the missing id.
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

public final class ActivitySettingCloseButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomActionsDivider;

  @NonNull
  public final TextView closeButton;

  private ActivitySettingCloseButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomActionsDivider, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.bottomActionsDivider = bottomActionsDivider;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the root joins parent only through addView
    // below, and only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCloseButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_actions_divider;
      FrameLayout bottomActionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsDivider == null) {
        break missingId;
      }

      // Looked up by a platform id rather than alib.word.R; since the divider is checked first, if
      // both views are missing the error names bottom_actions_divider, not closeButton.
      id = android.R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ActivitySettingCloseButtonBinding((LinearLayout) rootView, bottomActionsDivider,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
