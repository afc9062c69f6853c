/*
 * Holds typed references to the views of the fragment_word_content_container layout, so callers
 * can reach them without doing their own id lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and passes the root to bind, or by calling bind directly on
 * a view tree it already has. bind looks up every required child by id in a fixed order and wraps
 * the action bar subtree in its own nested binding. It then passes all results to the private
 * constructor, which stores them in final fields. If any required view is absent, bind throws
 * instead of returning a partly filled object, so every field of a returned instance is non-null.
 */
package com.syvorio.esko.databinding;

import alib.word._old.widget.DeepScrollView;
import alib.word.databinding.FragmentWordContentActionbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.esko.R;

/**
 * Suppresses every compiler warning for the class, so warnings about the long list of unused or
 * unchecked members do not surface in builds.
 */
@SuppressWarnings("all")
public final class FragmentWordContentContainerBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. It is the same object as
   * wdContentContainer, because bind uses rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once by the constructor. bind only builds an instance
   * after every lookup has succeeded, so callers can use these fields without null checks for as
   * long as the binding lives.
   */
  @NonNull
  public final LinearLayout bookmarkButton;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final FrameLayout datetimeContainer;

  @NonNull
  public final RelativeLayout fieldCoupang;

  @NonNull
  public final ImageView gotoCoupang;

  @NonNull
  public final ImageView highVoltage;

  @NonNull
  public final TextView textCoupang;

  @NonNull
  public final LinearLayout voiceButton;

  @NonNull
  public final ImageView voiceButtonImage;

  /**
   * Not a view but a nested binding over the action bar subtree. Its root view is reached through
   * wdActionbar.getRoot() and its children through that binding's own fields.
   */
  @NonNull
  public final FragmentWordContentActionbarBinding wdActionbar;

  @NonNull
  public final LinearLayout wdAllConciseContainer;

  @NonNull
  public final LinearLayout wdBottomActionContainer;

  @NonNull
  public final LinearLayout wdChoiceContainer;

  @NonNull
  public final TextView wdChoiceText;

  @NonNull
  public final LinearLayout wdCollapseButton;

  @NonNull
  public final LinearLayout wdConciseContainer;

  @NonNull
  public final TextView wdConciseText;

  /**
   * Same object as rootView, so a change made through either reference affects the one layout
   * root.
   */
  @NonNull
  public final RelativeLayout wdContentContainer;

  @NonNull
  public final TextView wdContentText;

  @NonNull
  public final TextView wdDisplayText;

  @NonNull
  public final LinearLayout wdExampleContainer;

  @NonNull
  public final LinearLayout wdExampleGuideButton;

  @NonNull
  public final TextView wdExampleGuideButtonText;

  @NonNull
  public final LinearLayout wdExampleGuideContainer;

  @NonNull
  public final LinearLayout wdExplanationContainer;

  @NonNull
  public final TextView wdExplanationText;

  @NonNull
  public final LinearLayout wdGrammerContainer;

  @NonNull
  public final TextView wdGrammerText;

  @NonNull
  public final LinearLayout wdItemContentContainer;

  @NonNull
  public final LinearLayout wdMoreButton;

  @NonNull
  public final ImageView wdMoreButtonDownArrowDark;

  @NonNull
  public final TextView wdMoreButtonText;

  @NonNull
  public final ImageView wdMoreButtonUpArrowDark;

  @NonNull
  public final LinearLayout wdQuestionContainer;

  @NonNull
  public final TextView wdQuestionText;

  /**
   * Declared as DeepScrollView rather than a platform ScrollView. The view carrying the wd_scroll
   * id must be that class or a subclass, or bind fails with a ClassCastException instead of the
   * missing-view error.
   */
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
  public final RelativeLayout wdTalkItemContainer;

  @NonNull
  public final LinearLayout wdTalkTtsButton;

  @NonNull
  public final LinearLayout wdTalkTtsButtonContainer;

  @NonNull
  public final ImageView wdTalkTtsButtonImage;

  @NonNull
  public final LinearLayout wdTalkVoiceContainer;

  @NonNull
  public final TextView wdTalkVoiceText;

  @NonNull
  public final LinearLayout wdTalkWordsContainer;

  @NonNull
  public final TextView wdTalkWordsText;

  @NonNull
  public final LinearLayout wdToeicItemContainer;

  @NonNull
  public final FrameLayout wdTopPadding;

  @NonNull
  public final LinearLayout wdVoiceContainer;

  @NonNull
  public final LinearLayout wdVoiceEngContainer;

  @NonNull
  public final TextView wdVoiceEngText;

  @NonNull
  public final LinearLayout wdVoiceExampleContainer;

  @NonNull
  public final TextView wdVoiceExampleText;

  @NonNull
  public final LinearLayout wdVoiceExplanationContainer;

  @NonNull
  public final TextView wdVoiceExplanationText;

  @NonNull
  public final RelativeLayout wdVoiceItemContainer;

  @NonNull
  public final LinearLayout wdVoiceKoreanDisplayContainer;

  @NonNull
  public final TextView wdVoiceKoreanDisplayText;

  @NonNull
  public final LinearLayout wdVoiceTtsButton;

  @NonNull
  public final LinearLayout wdVoiceTtsButtonContainer;

  @NonNull
  public final ImageView wdVoiceTtsButtonImage;

  @NonNull
  public final LinearLayout wdVoiceUsaContainer;

  @NonNull
  public final TextView wdVoiceUsaText;

  @NonNull
  public final LinearLayout wdVoiceVowelContainer;

  @NonNull
  public final TextView wdVoiceVowelText;

  @NonNull
  public final LinearLayout wdWordContainer;

  @NonNull
  public final LinearLayout wdWordItemContainer;

  @NonNull
  public final TextView wdWordText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Parameters follow the field order. The call in bind must list them in exactly this order: many
   * neighbouring parameters share a type, so a swap would still compile and silently wire the
   * wrong view to a field.
   */
  private FragmentWordContentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookmarkButton, @NonNull ImageView bookmarkIcon,
      @NonNull TextView datetime, @NonNull FrameLayout datetimeContainer,
      @NonNull RelativeLayout fieldCoupang, @NonNull ImageView gotoCoupang,
      @NonNull ImageView highVoltage, @NonNull TextView textCoupang,
      @NonNull LinearLayout voiceButton, @NonNull ImageView voiceButtonImage,
      @NonNull FragmentWordContentActionbarBinding wdActionbar,
      @NonNull LinearLayout wdAllConciseContainer, @NonNull LinearLayout wdBottomActionContainer,
      @NonNull LinearLayout wdChoiceContainer, @NonNull TextView wdChoiceText,
      @NonNull LinearLayout wdCollapseButton, @NonNull LinearLayout wdConciseContainer,
      @NonNull TextView wdConciseText, @NonNull RelativeLayout wdContentContainer,
      @NonNull TextView wdContentText, @NonNull TextView wdDisplayText,
      @NonNull LinearLayout wdExampleContainer, @NonNull LinearLayout wdExampleGuideButton,
      @NonNull TextView wdExampleGuideButtonText, @NonNull LinearLayout wdExampleGuideContainer,
      @NonNull LinearLayout wdExplanationContainer, @NonNull TextView wdExplanationText,
      @NonNull LinearLayout wdGrammerContainer, @NonNull TextView wdGrammerText,
      @NonNull LinearLayout wdItemContentContainer, @NonNull LinearLayout wdMoreButton,
      @NonNull ImageView wdMoreButtonDownArrowDark, @NonNull TextView wdMoreButtonText,
      @NonNull ImageView wdMoreButtonUpArrowDark, @NonNull LinearLayout wdQuestionContainer,
      @NonNull TextView wdQuestionText, @NonNull DeepScrollView wdScroll,
      @NonNull LinearLayout wdTalkExampleContainer, @NonNull TextView wdTalkExampleText,
      @NonNull LinearLayout wdTalkExplanationContainer, @NonNull TextView wdTalkExplanationText,
      @NonNull RelativeLayout wdTalkItemContainer, @NonNull LinearLayout wdTalkTtsButton,
      @NonNull LinearLayout wdTalkTtsButtonContainer, @NonNull ImageView wdTalkTtsButtonImage,
      @NonNull LinearLayout wdTalkVoiceContainer, @NonNull TextView wdTalkVoiceText,
      @NonNull LinearLayout wdTalkWordsContainer, @NonNull TextView wdTalkWordsText,
      @NonNull LinearLayout wdToeicItemContainer, @NonNull FrameLayout wdTopPadding,
      @NonNull LinearLayout wdVoiceContainer, @NonNull LinearLayout wdVoiceEngContainer,
      @NonNull TextView wdVoiceEngText, @NonNull LinearLayout wdVoiceExampleContainer,
      @NonNull TextView wdVoiceExampleText, @NonNull LinearLayout wdVoiceExplanationContainer,
      @NonNull TextView wdVoiceExplanationText, @NonNull RelativeLayout wdVoiceItemContainer,
      @NonNull LinearLayout wdVoiceKoreanDisplayContainer,
      @NonNull TextView wdVoiceKoreanDisplayText, @NonNull LinearLayout wdVoiceTtsButton,
      @NonNull LinearLayout wdVoiceTtsButtonContainer, @NonNull ImageView wdVoiceTtsButtonImage,
      @NonNull LinearLayout wdVoiceUsaContainer, @NonNull TextView wdVoiceUsaText,
      @NonNull LinearLayout wdVoiceVowelContainer, @NonNull TextView wdVoiceVowelText,
      @NonNull LinearLayout wdWordContainer, @NonNull LinearLayout wdWordItemContainer,
      @NonNull TextView wdWordText) {
    // Plain stores with no copying or validation. The @NonNull markers are annotations only and
    // enforce nothing at run time; the null guarantee comes from bind.
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkIcon = bookmarkIcon;
    this.datetime = datetime;
    this.datetimeContainer = datetimeContainer;
    this.fieldCoupang = fieldCoupang;
    this.gotoCoupang = gotoCoupang;
    this.highVoltage = highVoltage;
    this.textCoupang = textCoupang;
    this.voiceButton = voiceButton;
    this.voiceButtonImage = voiceButtonImage;
    this.wdActionbar = wdActionbar;
    this.wdAllConciseContainer = wdAllConciseContainer;
    this.wdBottomActionContainer = wdBottomActionContainer;
    this.wdChoiceContainer = wdChoiceContainer;
    this.wdChoiceText = wdChoiceText;
    this.wdCollapseButton = wdCollapseButton;
    this.wdConciseContainer = wdConciseContainer;
    this.wdConciseText = wdConciseText;
    this.wdContentContainer = wdContentContainer;
    this.wdContentText = wdContentText;
    this.wdDisplayText = wdDisplayText;
    this.wdExampleContainer = wdExampleContainer;
    this.wdExampleGuideButton = wdExampleGuideButton;
    this.wdExampleGuideButtonText = wdExampleGuideButtonText;
    this.wdExampleGuideContainer = wdExampleGuideContainer;
    this.wdExplanationContainer = wdExplanationContainer;
    this.wdExplanationText = wdExplanationText;
    this.wdGrammerContainer = wdGrammerContainer;
    this.wdGrammerText = wdGrammerText;
    this.wdItemContentContainer = wdItemContentContainer;
    this.wdMoreButton = wdMoreButton;
    this.wdMoreButtonDownArrowDark = wdMoreButtonDownArrowDark;
    this.wdMoreButtonText = wdMoreButtonText;
    this.wdMoreButtonUpArrowDark = wdMoreButtonUpArrowDark;
    this.wdQuestionContainer = wdQuestionContainer;
    this.wdQuestionText = wdQuestionText;
    this.wdScroll = wdScroll;
    this.wdTalkExampleContainer = wdTalkExampleContainer;
    this.wdTalkExampleText = wdTalkExampleText;
    this.wdTalkExplanationContainer = wdTalkExplanationContainer;
    this.wdTalkExplanationText = wdTalkExplanationText;
    this.wdTalkItemContainer = wdTalkItemContainer;
    this.wdTalkTtsButton = wdTalkTtsButton;
    this.wdTalkTtsButtonContainer = wdTalkTtsButtonContainer;
    this.wdTalkTtsButtonImage = wdTalkTtsButtonImage;
    this.wdTalkVoiceContainer = wdTalkVoiceContainer;
    this.wdTalkVoiceText = wdTalkVoiceText;
    this.wdTalkWordsContainer = wdTalkWordsContainer;
    this.wdTalkWordsText = wdTalkWordsText;
    this.wdToeicItemContainer = wdToeicItemContainer;
    this.wdTopPadding = wdTopPadding;
    this.wdVoiceContainer = wdVoiceContainer;
    this.wdVoiceEngContainer = wdVoiceEngContainer;
    this.wdVoiceEngText = wdVoiceEngText;
    this.wdVoiceExampleContainer = wdVoiceExampleContainer;
    this.wdVoiceExampleText = wdVoiceExampleText;
    this.wdVoiceExplanationContainer = wdVoiceExplanationContainer;
    this.wdVoiceExplanationText = wdVoiceExplanationText;
    this.wdVoiceItemContainer = wdVoiceItemContainer;
    this.wdVoiceKoreanDisplayContainer = wdVoiceKoreanDisplayContainer;
    this.wdVoiceKoreanDisplayText = wdVoiceKoreanDisplayText;
    this.wdVoiceTtsButton = wdVoiceTtsButton;
    this.wdVoiceTtsButtonContainer = wdVoiceTtsButtonContainer;
    this.wdVoiceTtsButtonImage = wdVoiceTtsButtonImage;
    this.wdVoiceUsaContainer = wdVoiceUsaContainer;
    this.wdVoiceUsaText = wdVoiceUsaText;
    this.wdVoiceVowelContainer = wdVoiceVowelContainer;
    this.wdVoiceVowelText = wdVoiceVowelText;
    this.wdWordContainer = wdWordContainer;
    this.wdWordItemContainer = wdWordItemContainer;
    this.wdWordText = wdWordText;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without a cast. Each call returns the same stored instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters written on the layout's root
   * element therefore have no parent to be built from, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentWordContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the null parent is never dereferenced in the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand. This lets the inflater
   * use parent to build matching layout parameters for the root, while the inflated root rather
   * than parent is what reaches bind.
   */
  @NonNull
  public static FragmentWordContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_word_content_container, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws a NullPointerException. The root is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws for a missing view, the root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Works on any view tree carrying the right ids and view types, not only one inflated by this
   * class. It throws NullPointerException naming the first missing id, or ClassCastException if a
   * found view has an unexpected type or rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentWordContentContainerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup. Each step sets id before its lookup for exactly that reason; assigning it afterwards
    // would report the wrong view.
    int id;
    // A labeled block serves as a single exit for all failures. Each null check breaks out to the
    // error code after the block, while full success returns from inside it, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.bookmark_button;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. The result is cast to the declared local type at this assignment.
      LinearLayout bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first null. Only the first missing view, in this lookup order, is
      // reported, even when several views are absent.
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      // Example: if both bookmark views are found but no view has the datetime id, id equals
      // R.id.datetime when the break happens. The exception message then ends in id/datetime.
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

      id = R.id.field_coupang;
      RelativeLayout fieldCoupang = ViewBindings.findChildViewById(rootView, id);
      if (fieldCoupang == null) {
        break missingId;
      }

      id = R.id.goto_coupang;
      ImageView gotoCoupang = ViewBindings.findChildViewById(rootView, id);
      if (gotoCoupang == null) {
        break missingId;
      }

      id = R.id.high_voltage;
      ImageView highVoltage = ViewBindings.findChildViewById(rootView, id);
      if (highVoltage == null) {
        break missingId;
      }

      id = R.id.text_coupang;
      TextView textCoupang = ViewBindings.findChildViewById(rootView, id);
      if (textCoupang == null) {
        break missingId;
      }

      id = R.id.voice_button;
      LinearLayout voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.voice_button_image;
      ImageView voiceButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceButtonImage == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to another binding rather than stored
      // directly.
      id = R.id.wd_actionbar;
      View wdActionbar = ViewBindings.findChildViewById(rootView, id);
      if (wdActionbar == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks. If the action bar subtree lacks one of
      // its views, that binding's exception propagates from here before any lookup below runs.
      FragmentWordContentActionbarBinding binding_wdActionbar = FragmentWordContentActionbarBinding.bind(wdActionbar);

      id = R.id.wd_all_concise_container;
      LinearLayout wdAllConciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdAllConciseContainer == null) {
        break missingId;
      }

      id = R.id.wd_bottom_action_container;
      LinearLayout wdBottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdBottomActionContainer == null) {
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

      id = R.id.wd_collapse_button;
      LinearLayout wdCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (wdCollapseButton == null) {
        break missingId;
      }

      id = R.id.wd_concise_container;
      LinearLayout wdConciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdConciseContainer == null) {
        break missingId;
      }

      id = R.id.wd_concise_text;
      TextView wdConciseText = ViewBindings.findChildViewById(rootView, id);
      if (wdConciseText == null) {
        break missingId;
      }

      // The root view itself is the content container.
      RelativeLayout wdContentContainer = (RelativeLayout) rootView;

      // The content container above comes from a cast rather than a lookup, so no id is set for
      // it; the root's own id could not be found by findChildViewById anyway. A non-RelativeLayout
      // root fails at that cast with ClassCastException, and only once every earlier lookup has
      // succeeded.
      id = R.id.wd_content_text;
      TextView wdContentText = ViewBindings.findChildViewById(rootView, id);
      if (wdContentText == null) {
        break missingId;
      }

      id = R.id.wd_display_text;
      TextView wdDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (wdDisplayText == null) {
        break missingId;
      }

      id = R.id.wd_example_container;
      LinearLayout wdExampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdExampleContainer == null) {
        break missingId;
      }

      id = R.id.wd_example_guide_button;
      LinearLayout wdExampleGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (wdExampleGuideButton == null) {
        break missingId;
      }

      id = R.id.wd_example_guide_button_text;
      TextView wdExampleGuideButtonText = ViewBindings.findChildViewById(rootView, id);
      if (wdExampleGuideButtonText == null) {
        break missingId;
      }

      id = R.id.wd_example_guide_container;
      LinearLayout wdExampleGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdExampleGuideContainer == null) {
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

      id = R.id.wd_grammer_container;
      LinearLayout wdGrammerContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdGrammerContainer == null) {
        break missingId;
      }

      id = R.id.wd_grammer_text;
      TextView wdGrammerText = ViewBindings.findChildViewById(rootView, id);
      if (wdGrammerText == null) {
        break missingId;
      }

      id = R.id.wd_item_content_container;
      LinearLayout wdItemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdItemContentContainer == null) {
        break missingId;
      }

      // The more button, its text and both arrow images are each required. Removing any one of
      // them from the layout makes bind throw, even where the code never uses that view.
      id = R.id.wd_more_button;
      LinearLayout wdMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (wdMoreButton == null) {
        break missingId;
      }

      id = R.id.wd_more_button_down_arrow_dark;
      ImageView wdMoreButtonDownArrowDark = ViewBindings.findChildViewById(rootView, id);
      if (wdMoreButtonDownArrowDark == null) {
        break missingId;
      }

      id = R.id.wd_more_button_text;
      TextView wdMoreButtonText = ViewBindings.findChildViewById(rootView, id);
      if (wdMoreButtonText == null) {
        break missingId;
      }

      id = R.id.wd_more_button_up_arrow_dark;
      ImageView wdMoreButtonUpArrowDark = ViewBindings.findChildViewById(rootView, id);
      if (wdMoreButtonUpArrowDark == null) {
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
      // Assigning to DeepScrollView checks the found view's class. A plain ScrollView at this id
      // fails with ClassCastException rather than the missing-view NullPointerException.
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

      // Cast to RelativeLayout here, while most containers are LinearLayout. The layout must keep
      // that element type at this id for the assignment to hold.
      id = R.id.wd_talk_item_container;
      RelativeLayout wdTalkItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkItemContainer == null) {
        break missingId;
      }

      id = R.id.wd_talk_tts_button;
      LinearLayout wdTalkTtsButton = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkTtsButton == null) {
        break missingId;
      }

      id = R.id.wd_talk_tts_button_container;
      LinearLayout wdTalkTtsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkTtsButtonContainer == null) {
        break missingId;
      }

      id = R.id.wd_talk_tts_button_image;
      ImageView wdTalkTtsButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkTtsButtonImage == null) {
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

      id = R.id.wd_toeic_item_container;
      LinearLayout wdToeicItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdToeicItemContainer == null) {
        break missingId;
      }

      id = R.id.wd_top_padding;
      FrameLayout wdTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (wdTopPadding == null) {
        break missingId;
      }

      id = R.id.wd_voice_container;
      LinearLayout wdVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_eng_container;
      LinearLayout wdVoiceEngContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceEngContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_eng_text;
      TextView wdVoiceEngText = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceEngText == null) {
        break missingId;
      }

      id = R.id.wd_voice_example_container;
      LinearLayout wdVoiceExampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceExampleContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_example_text;
      TextView wdVoiceExampleText = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceExampleText == null) {
        break missingId;
      }

      id = R.id.wd_voice_explanation_container;
      LinearLayout wdVoiceExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceExplanationContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_explanation_text;
      TextView wdVoiceExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceExplanationText == null) {
        break missingId;
      }

      // Like the talk item container, this one is expected to be a RelativeLayout. Changing the
      // element type in the layout breaks this assignment at run time, not at compile time.
      id = R.id.wd_voice_item_container;
      RelativeLayout wdVoiceItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceItemContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_korean_display_container;
      LinearLayout wdVoiceKoreanDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceKoreanDisplayContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_korean_display_text;
      TextView wdVoiceKoreanDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceKoreanDisplayText == null) {
        break missingId;
      }

      id = R.id.wd_voice_tts_button;
      LinearLayout wdVoiceTtsButton = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceTtsButton == null) {
        break missingId;
      }

      id = R.id.wd_voice_tts_button_container;
      LinearLayout wdVoiceTtsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceTtsButtonContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_tts_button_image;
      ImageView wdVoiceTtsButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceTtsButtonImage == null) {
        break missingId;
      }

      id = R.id.wd_voice_usa_container;
      LinearLayout wdVoiceUsaContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceUsaContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_usa_text;
      TextView wdVoiceUsaText = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceUsaText == null) {
        break missingId;
      }

      id = R.id.wd_voice_vowel_container;
      LinearLayout wdVoiceVowelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceVowelContainer == null) {
        break missingId;
      }

      id = R.id.wd_voice_vowel_text;
      TextView wdVoiceVowelText = ViewBindings.findChildViewById(rootView, id);
      if (wdVoiceVowelText == null) {
        break missingId;
      }

      id = R.id.wd_word_container;
      LinearLayout wdWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdWordContainer == null) {
        break missingId;
      }

      id = R.id.wd_word_item_container;
      LinearLayout wdWordItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdWordItemContainer == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every required view was found and the
      // method returns from inside the block.
      id = R.id.wd_word_text;
      TextView wdWordText = ViewBindings.findChildViewById(rootView, id);
      if (wdWordText == null) {
        break missingId;
      }

      // rootView is cast again for the private root field and wdContentContainer is passed
      // separately, so both fields end up pointing to the same object. The nested binding, not the
      // raw action bar view, fills the wdActionbar slot.
      return new FragmentWordContentContainerBinding((RelativeLayout) rootView, bookmarkButton,
          bookmarkIcon, datetime, datetimeContainer, fieldCoupang, gotoCoupang, highVoltage,
          textCoupang, voiceButton, voiceButtonImage, binding_wdActionbar, wdAllConciseContainer,
          wdBottomActionContainer, wdChoiceContainer, wdChoiceText, wdCollapseButton,
          wdConciseContainer, wdConciseText, wdContentContainer, wdContentText, wdDisplayText,
          wdExampleContainer, wdExampleGuideButton, wdExampleGuideButtonText,
          wdExampleGuideContainer, wdExplanationContainer, wdExplanationText, wdGrammerContainer,
          wdGrammerText, wdItemContentContainer, wdMoreButton, wdMoreButtonDownArrowDark,
          wdMoreButtonText, wdMoreButtonUpArrowDark, wdQuestionContainer, wdQuestionText, wdScroll,
          wdTalkExampleContainer, wdTalkExampleText, wdTalkExplanationContainer,
          wdTalkExplanationText, wdTalkItemContainer, wdTalkTtsButton, wdTalkTtsButtonContainer,
          wdTalkTtsButtonImage, wdTalkVoiceContainer, wdTalkVoiceText, wdTalkWordsContainer,
          wdTalkWordsText, wdToeicItemContainer, wdTopPadding, wdVoiceContainer, wdVoiceEngContainer,
          wdVoiceEngText, wdVoiceExampleContainer, wdVoiceExampleText, wdVoiceExplanationContainer,
          wdVoiceExplanationText, wdVoiceItemContainer, wdVoiceKoreanDisplayContainer,
          wdVoiceKoreanDisplayText, wdVoiceTtsButton, wdVoiceTtsButtonContainer,
          wdVoiceTtsButtonImage, wdVoiceUsaContainer, wdVoiceUsaText, wdVoiceVowelContainer,
          wdVoiceVowelText, wdWordContainer, wdWordItemContainer, wdWordText);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a binding
    // with absent fields. concat appends the resource name after the fixed prefix to build the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
