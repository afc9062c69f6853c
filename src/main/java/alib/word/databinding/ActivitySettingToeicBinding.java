/*
 * Gives typed access to the views of the activity_setting_toeic layout: a LinearLayout root
 * holding thirteen required children. They include FrameLayouts and TextViews for the divider and
 * date, a ListView, question, choice and explanation text with their containers, a DeepScrollView
 * and an item container. inflate creates the tree and always finishes in bind, which resolves
 * every id under the root in declaration order. Only when all thirteen are found is the holder
 * built with final fields; the first absent id ends bind with a NullPointerException carrying that
 * id's resource name.
 */
package alib.word.databinding;

import alib.word.R;
import alib.word._old.widget.DeepScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingToeicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomActionsDivider;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final FrameLayout datetimeContainer;

  /**
   * Resolved through android.R.id.list, a platform id, unlike the other fields, which use
   * alib.word.R ids.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final LinearLayout wdChoiceContainer;

  @NonNull
  public final TextView wdChoiceText;

  @NonNull
  public final LinearLayout wdExplanationContainer;

  @NonNull
  public final TextView wdExplanationText;

  @NonNull
  public final LinearLayout wdQuestionContainer;

  @NonNull
  public final TextView wdQuestionText;

  /**
   * Typed as DeepScrollView from alib.word._old.widget, so the view under wd_scroll must be that
   * class or a subclass; a plain ScrollView there would fail the cast in bind.
   */
  @NonNull
  public final DeepScrollView wdScroll;

  @NonNull
  public final LinearLayout wdToeicItemContainer;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   */
  private ActivitySettingToeicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomActionsDivider, @NonNull TextView datetime,
      @NonNull FrameLayout datetimeContainer, @NonNull ListView list,
      @NonNull TextView previewText, @NonNull LinearLayout wdChoiceContainer,
      @NonNull TextView wdChoiceText, @NonNull LinearLayout wdExplanationContainer,
      @NonNull TextView wdExplanationText, @NonNull LinearLayout wdQuestionContainer,
      @NonNull TextView wdQuestionText, @NonNull DeepScrollView wdScroll,
      @NonNull LinearLayout wdToeicItemContainer) {
    this.rootView = rootView;
    this.bottomActionsDivider = bottomActionsDivider;
    this.datetime = datetime;
    this.datetimeContainer = datetimeContainer;
    this.list = list;
    this.previewText = previewText;
    this.wdChoiceContainer = wdChoiceContainer;
    this.wdChoiceText = wdChoiceText;
    this.wdExplanationContainer = wdExplanationContainer;
    this.wdExplanationText = wdExplanationText;
    this.wdQuestionContainer = wdQuestionContainer;
    this.wdQuestionText = wdQuestionText;
    this.wdScroll = wdScroll;
    this.wdToeicItemContainer = wdToeicItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingToeicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingToeicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that happens only through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_toeic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingToeicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_actions_divider;
      FrameLayout bottomActionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsDivider == null) {
        break missingId;
      }

      id = R.id.datetime;
      // Each typed assignment casts the found view, since findChildViewById is generic; a view of
      // the wrong class under an id throws ClassCastException instead of reaching the missing-id
      // error.
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetime_container;
      FrameLayout datetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeContainer == null) {
        break missingId;
      }

      // If the layout gives its list an app id named list instead of @android:id/list, this lookup
      // misses and bind throws.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.wd_choice_container;
      LinearLayout wdChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdChoiceContainer == null) {
        break missingId;
      }

      id = R.id.wd_choice_text;
      TextView wdChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (wdChoiceText == null) {
        break missingId;
      }

      id = R.id.wd_explanation_container;
      LinearLayout wdExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdExplanationContainer == null) {
        break missingId;
      }

      id = R.id.wd_explanation_text;
      TextView wdExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (wdExplanationText == null) {
        break missingId;
      }

      id = R.id.wd_question_container;
      LinearLayout wdQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdQuestionContainer == null) {
        break missingId;
      }

      id = R.id.wd_question_text;
      TextView wdQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (wdQuestionText == null) {
        break missingId;
      }

      id = R.id.wd_scroll;
      DeepScrollView wdScroll = ViewBindings.findChildViewById(rootView, id);
      if (wdScroll == null) {
        break missingId;
      }

      id = R.id.wd_toeic_item_container;
      LinearLayout wdToeicItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdToeicItemContainer == null) {
        break missingId;
      }

      // Both order and cast matter here: the root must be a LinearLayout, and because lookups are
      // sequential, a layout missing both datetime and wd_scroll reports only datetime.
      return new ActivitySettingToeicBinding((LinearLayout) rootView, bottomActionsDivider, datetime,
          datetimeContainer, list, previewText, wdChoiceContainer, wdChoiceText,
          wdExplanationContainer, wdExplanationText, wdQuestionContainer, wdQuestionText, wdScroll,
          wdToeicItemContainer);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
