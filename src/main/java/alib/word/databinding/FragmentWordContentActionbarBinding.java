/*
 * Binds the fragment_word_content_actionbar layout: category, setting and word list buttons with
 * their images, plus a category text and a progress text, under a RelativeLayout root. bind checks
 * eight child IDs in a fixed order and stops at the first one not found. The root is exposed
 * twice, through getRoot and through the wdActionbar field, and both hold the same object.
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

public final class FragmentWordContentActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryButton;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView firstDownArrowDark;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout settingButton;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout wdActionbar;

  @NonNull
  public final ImageView wdSettingImage;

  @NonNull
  public final LinearLayout wdWordlistButton;

  @NonNull
  public final ImageView wdWordlistImage;

  private FragmentWordContentActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryButton, @NonNull TextView categoryText,
      @NonNull ImageView firstDownArrowDark, @NonNull TextView progressText,
      @NonNull LinearLayout settingButton, @NonNull RelativeLayout wdActionbar,
      @NonNull ImageView wdSettingImage, @NonNull LinearLayout wdWordlistButton,
      @NonNull ImageView wdWordlistImage) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
    this.categoryText = categoryText;
    this.firstDownArrowDark = firstDownArrowDark;
    this.progressText = progressText;
    this.settingButton = settingButton;
    this.wdActionbar = wdActionbar;
    this.wdSettingImage = wdSettingImage;
    this.wdWordlistButton = wdWordlistButton;
    this.wdWordlistImage = wdWordlistImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordContentActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_ attributes, so the caller must
    // supply layout params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordContentActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params for
    // the root from parent. The explicit addView then attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.fragment_word_content_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordContentActionbarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.category_button;
      LinearLayout categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.first_down_arrow_dark;
      ImageView firstDownArrowDark = ViewBindings.findChildViewById(rootView, id);
      if (firstDownArrowDark == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.setting_button;
      LinearLayout settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // findChildViewById never matches the root view itself, so this field is taken from rootView
      // directly, with no null check, and id is left unchanged.
      RelativeLayout wdActionbar = (RelativeLayout) rootView;

      id = R.id.wd_setting_image;
      ImageView wdSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (wdSettingImage == null) {
        break missingId;
      }

      id = R.id.wd_wordlist_button;
      LinearLayout wdWordlistButton = ViewBindings.findChildViewById(rootView, id);
      if (wdWordlistButton == null) {
        break missingId;
      }

      id = R.id.wd_wordlist_image;
      ImageView wdWordlistImage = ViewBindings.findChildViewById(rootView, id);
      if (wdWordlistImage == null) {
        break missingId;
      }

      // rootView is cast twice, here and for wdActionbar above; both casts refer to the same
      // RelativeLayout.
      return new FragmentWordContentActionbarBinding((RelativeLayout) rootView, categoryButton,
          categoryText, firstDownArrowDark, progressText, settingButton, wdActionbar, wdSettingImage,
          wdWordlistButton, wdWordlistImage);
    }
    // The message names the first absent view in this order: category button, category text,
    // arrow, progress text, setting button, setting image, word list button, word list image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
