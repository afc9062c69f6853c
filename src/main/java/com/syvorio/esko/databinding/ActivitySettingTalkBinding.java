/*
 * Binds the views of the activity_setting_talk layout into typed final fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up every required id in a fixed order inside a labelled block. The first id
 * that is not found breaks out of the block, and the method then throws a NullPointerException
 * naming that resource. Because the private constructor is called only after every lookup has
 * succeeded, every field of a returned binding is non-null.
 */
package com.syvorio.esko.databinding;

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

import com.syvorio.esko.R;

public final class ActivitySettingTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomActionsDivider;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final FrameLayout datetimeContainer;

  /**
   * Found through the framework id android.R.id.list rather than an id from this app's R class.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final DeepScrollView wdScroll;

  @NonNull
  public final LinearLayout wdTalkExampleContainer;

  @NonNull
  public final TextView wdTalkExampleText;

  @NonNull
  public final LinearLayout wdTalkExplanationContainer;

  @NonNull
  public final TextView wdTalkExplanationText;

  @NonNull
  public final LinearLayout wdTalkItemContainer;

  @NonNull
  public final LinearLayout wdTalkVoiceContainer;

  @NonNull
  public final TextView wdTalkVoiceText;

  @NonNull
  public final LinearLayout wdTalkWordsContainer;

  @NonNull
  public final TextView wdTalkWordsText;

  /**
   * Private, so bind is the only way instances are made, and only after every view has been found.
   */
  private ActivitySettingTalkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomActionsDivider, @NonNull TextView datetime,
      @NonNull FrameLayout datetimeContainer, @NonNull ListView list,
      @NonNull TextView previewText, @NonNull DeepScrollView wdScroll,
      @NonNull LinearLayout wdTalkExampleContainer, @NonNull TextView wdTalkExampleText,
      @NonNull LinearLayout wdTalkExplanationContainer, @NonNull TextView wdTalkExplanationText,
      @NonNull LinearLayout wdTalkItemContainer, @NonNull LinearLayout wdTalkVoiceContainer,
      @NonNull TextView wdTalkVoiceText, @NonNull LinearLayout wdTalkWordsContainer,
      @NonNull TextView wdTalkWordsText) {
    this.rootView = rootView;
    this.bottomActionsDivider = bottomActionsDivider;
    this.datetime = datetime;
    this.datetimeContainer = datetimeContainer;
    this.list = list;
    this.previewText = previewText;
    this.wdScroll = wdScroll;
    this.wdTalkExampleContainer = wdTalkExampleContainer;
    this.wdTalkExampleText = wdTalkExampleText;
    this.wdTalkExplanationContainer = wdTalkExplanationContainer;
    this.wdTalkExplanationText = wdTalkExplanationText;
    this.wdTalkItemContainer = wdTalkItemContainer;
    this.wdTalkVoiceContainer = wdTalkVoiceContainer;
    this.wdTalkVoiceText = wdTalkVoiceText;
    this.wdTalkWordsContainer = wdTalkWordsContainer;
    this.wdTalkWordsText = wdTalkWordsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, addView attaches the
    // root below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_setting_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing view is reported either way.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTalkBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_actions_divider;
      // ViewBindings.findChildViewById looks in the root's children and their descendants, not at
      // the root view itself.
      FrameLayout bottomActionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsDivider == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetime_container;
      FrameLayout datetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeContainer == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing only the first one in
      // this order is reported.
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

      id = R.id.wd_scroll;
      DeepScrollView wdScroll = ViewBindings.findChildViewById(rootView, id);
      if (wdScroll == null) {
        break missingId;
      }

      id = R.id.wd_talk_example_container;
      LinearLayout wdTalkExampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkExampleContainer == null) {
        break missingId;
      }

      id = R.id.wd_talk_example_text;
      TextView wdTalkExampleText = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkExampleText == null) {
        break missingId;
      }

      id = R.id.wd_talk_explanation_container;
      LinearLayout wdTalkExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkExplanationContainer == null) {
        break missingId;
      }

      id = R.id.wd_talk_explanation_text;
      TextView wdTalkExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkExplanationText == null) {
        break missingId;
      }

      id = R.id.wd_talk_item_container;
      LinearLayout wdTalkItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkItemContainer == null) {
        break missingId;
      }

      id = R.id.wd_talk_voice_container;
      LinearLayout wdTalkVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkVoiceContainer == null) {
        break missingId;
      }

      id = R.id.wd_talk_voice_text;
      TextView wdTalkVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkVoiceText == null) {
        break missingId;
      }

      id = R.id.wd_talk_words_container;
      LinearLayout wdTalkWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkWordsContainer == null) {
        break missingId;
      }

      id = R.id.wd_talk_words_text;
      TextView wdTalkWordsText = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkWordsText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded, so the constructor never gets a
      // null view.
      return new ActivitySettingTalkBinding((LinearLayout) rootView, bottomActionsDivider,
          datetime, datetimeContainer, list, previewText, wdScroll, wdTalkExampleContainer,
          wdTalkExampleText, wdTalkExplanationContainer, wdTalkExplanationText, wdTalkItemContainer,
          wdTalkVoiceContainer, wdTalkVoiceText, wdTalkWordsContainer, wdTalkWordsText);
    }
    // The resource name of the id that failed is put into the exception message, which makes a
    // layout that lacks a required view easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
