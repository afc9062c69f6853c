/*
 * Wraps the radio_button_preference_widget layout, whose root is itself a RadioButton, so bind
 * needs no child lookups.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RadioButtonPreferenceWidgetBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind sets both fields from
   * one view.
   */
  @NonNull
  public final RadioButton radioButton;

  private RadioButtonPreferenceWidgetBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonPreferenceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonPreferenceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RadioButton root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.radio_button_preference_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonPreferenceWidgetBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java; without it, a null root
    // would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RadioButton.
    RadioButton radioButton = (RadioButton) rootView;

    return new RadioButtonPreferenceWidgetBinding((RadioButton) rootView, radioButton);
  }
}
