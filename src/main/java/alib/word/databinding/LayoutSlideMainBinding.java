/*
 * Gives typed access to the views of the layout_slide_main layout. Both inflate overloads end in
 * bind, which looks up each required child by id under the root, casts the root to LinearLayout
 * and builds the instance. The first child not found stops the lookups and raises a
 * NullPointerException naming its id.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.ui.slidetounlock.SlideLayout;

public final class LayoutSlideMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerButtonSlide;

  @NonNull
  public final RelativeLayout containerSlider;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final SlideLayout slider;

  private LayoutSlideMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerButtonSlide, @NonNull RelativeLayout containerSlider,
      @NonNull ImageView imgSlide, @NonNull SlideLayout slider) {
    this.rootView = rootView;
    this.containerButtonSlide = containerButtonSlide;
    this.containerSlider = containerSlider;
    this.imgSlide = imgSlide;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent, and parent
    // only supplies layout params; the attach below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_slide_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container_button_slide;
      RelativeLayout containerButtonSlide = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonSlide == null) {
        break missingId;
      }

      id = R.id.container_slider;
      RelativeLayout containerSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerSlider == null) {
        break missingId;
      }

      id = R.id.img_slide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.slider;
      SlideLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new LayoutSlideMainBinding((LinearLayout) rootView, containerButtonSlide,
          containerSlider, imgSlide, slider);
    }
    // Reached only by break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
