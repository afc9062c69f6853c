package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The layout is a single TextView, so rootView and text1 are the same object and no child lookup
 * can fail.
 */
public final class DialogListItemMediumText1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private DialogListItemMediumText1Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the view from the layout, then binds it to a new instance of
   * DialogListItemMediumText1Binding.
   * @param inflater Inflater used to inflate the layout.
   * @return new DialogListItemMediumText1Binding instance.
   */
  @NonNull
  public static DialogListItemMediumText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view from the layout, then binds it to a new instance of
   * DialogListItemMediumText1Binding.
   * @param inflater Inflater used to inflate the view.
   * @param parent Parent to attach the inflated view to.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return new DialogListItemMediumText1Binding instance.
   */
  @NonNull
  public static DialogListItemMediumText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done below, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_list_item_medium_text_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new instance of DialogListItemMediumText1Binding.
   * @param rootView View to bind to.
   * @return new DialogListItemMediumText1Binding instance
   * @throws NullPointerException if the view is null.
   */
  @NonNull
  public static DialogListItemMediumText1Binding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is caught here and reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, not a missing-view error.
    TextView text1 = (TextView) rootView;

    return new DialogListItemMediumText1Binding((TextView) rootView, text1);
  }
}
