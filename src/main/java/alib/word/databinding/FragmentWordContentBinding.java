/*
 * Binds the fragment_word_content layout, a LinearLayout root with two included parts: a content
 * container and a navigator. bind resolves each included root by ID and delegates to
 * FragmentWordContentContainerBinding and FragmentWordContentNavigatorBinding, so callers reach
 * the nested views through the two fields.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentWordContentContainerBinding wdContentContainer;

  @NonNull
  public final FragmentWordContentNavigatorBinding wdNavigator;

  private FragmentWordContentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentWordContentContainerBinding wdContentContainer,
      @NonNull FragmentWordContentNavigatorBinding wdNavigator) {
    this.rootView = rootView;
    this.wdContentContainer = wdContentContainer;
    this.wdNavigator = wdNavigator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_word_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.wd_content_container;
      View wdContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdContentContainer == null) {
        break missingId;
      }
      // The container's nested bind runs before the navigator is looked up, so an exception from
      // it is thrown before wd_navigator is checked.
      FragmentWordContentContainerBinding binding_wdContentContainer = FragmentWordContentContainerBinding.bind(wdContentContainer);

      // FragmentWordContentNavigatorBinding.bind casts the view it receives to LinearLayout and
      // also exposes it as its wdNavigator field, so the view found under this ID is shared by
      // both holders.
      id = R.id.wd_navigator;
      View wdNavigator = ViewBindings.findChildViewById(rootView, id);
      if (wdNavigator == null) {
        break missingId;
      }
      FragmentWordContentNavigatorBinding binding_wdNavigator = FragmentWordContentNavigatorBinding.bind(wdNavigator);

      return new FragmentWordContentBinding((LinearLayout) rootView, binding_wdContentContainer,
          binding_wdNavigator);
    }
    // id ends up as wd_content_container or wd_navigator; a view missing deeper down throws from
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
