/*
 * Gives typed, final references to the views of the fragment_word_content_container layout, so
 * callers reach them as fields instead of searching by id. The inflate overloads build the view
 * tree from the layout, optionally add it to a parent, and always pass the root to bind. bind
 * looks up each required id in turn, wraps the nested actionbar view in its own binding, and
 * builds the instance through the private constructor. If any id is absent, bind stops at the
 * first missing one and throws, naming it. Fields are set once, so an instance always points at
 * the tree it was bound to.
 */
package alib.word.databinding;

import alib.word.R;
import alib.word._old.widget.DeepScrollView;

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

/**
 * An instance exists only after every listed view was found, so callers can use any field without
 * a null check; the annotations are not enforced at runtime.
 */
public final class FragmentWordContentContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in wdContentContainer,
   * so the two refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared class must match the view class in the layout; bind assigns the lookup
   * result to a variable of this type, so a mismatch fails with ClassCastException inside bind
   * rather than later.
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
  public final LinearLayout voiceButton;

  @NonNull
  public final ImageView voiceButtonImage;

  /**
   * A nested binding object, not a View: bind finds the actionbar view by id and hands it to that
   * binding's own bind, and only the resulting binding is kept here.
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
   * Refers to the same RelativeLayout as rootView, because the content container is the layout's
   * root rather than a child of it.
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
   * Typed as the project's DeepScrollView, so the layout must declare that class for the wd_scroll
   * id.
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

  /**
   * The only looked-up container typed as RelativeLayout; changing its class in the layout
   * requires changing this type, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout wdTalkItemContainer;

  @NonNull
  public final LinearLayout wdTalkWordsContainer;

  @NonNull
  public final TextView wdTalkWordsText;

  @NonNull
  public final LinearLayout wdToeicItemContainer;

  /**
   * A FrameLayout like datetimeContainer; both are held as plain frames, with no child views bound
   * through them here.
   */
  @NonNull
  public final FrameLayout wdTopPadding;

  @NonNull
  public final LinearLayout wdVoiceContainer;

  @NonNull
  public final LinearLayout wdVoiceEngContainer;

  @NonNull
  public final TextView wdVoiceEngText;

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
  public final LinearLayout wdWordContainer;

  @NonNull
  public final LinearLayout wdWordItemContainer;

  @NonNull
  public final TextView wdWordText;

  /**
   * Only bind calls this. Many parameters share a type (dozens of LinearLayout and TextView
   * arguments), so swapping two of them would still compile and silently bind the wrong views; the
   * order must match the call in bind.
   */
  private FragmentWordContentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookmarkButton, @NonNull ImageView bookmarkIcon,
      @NonNull TextView datetime, @NonNull FrameLayout datetimeContainer,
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
      @NonNull RelativeLayout wdTalkItemContainer, @NonNull LinearLayout wdTalkWordsContainer,
      @NonNull TextView wdTalkWordsText, @NonNull LinearLayout wdToeicItemContainer,
      @NonNull FrameLayout wdTopPadding, @NonNull LinearLayout wdVoiceContainer,
      @NonNull LinearLayout wdVoiceEngContainer, @NonNull TextView wdVoiceEngText,
      @NonNull LinearLayout wdVoiceTtsButton, @NonNull LinearLayout wdVoiceTtsButtonContainer,
      @NonNull ImageView wdVoiceTtsButtonImage, @NonNull LinearLayout wdVoiceUsaContainer,
      @NonNull TextView wdVoiceUsaText, @NonNull LinearLayout wdWordContainer,
      @NonNull LinearLayout wdWordItemContainer, @NonNull TextView wdWordText) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind refusing to
    // reach this constructor with a missing view.
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkIcon = bookmarkIcon;
    this.datetime = datetime;
    this.datetimeContainer = datetimeContainer;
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
    this.wdTalkWordsContainer = wdTalkWordsContainer;
    this.wdTalkWordsText = wdTalkWordsText;
    this.wdToeicItemContainer = wdToeicItemContainer;
    this.wdTopPadding = wdTopPadding;
    this.wdVoiceContainer = wdVoiceContainer;
    this.wdVoiceEngContainer = wdVoiceEngContainer;
    this.wdVoiceEngText = wdVoiceEngText;
    this.wdVoiceTtsButton = wdVoiceTtsButton;
    this.wdVoiceTtsButtonContainer = wdVoiceTtsButtonContainer;
    this.wdVoiceTtsButtonImage = wdVoiceTtsButtonImage;
    this.wdVoiceUsaContainer = wdVoiceUsaContainer;
    this.wdVoiceUsaText = wdVoiceUsaText;
    this.wdWordContainer = wdWordContainer;
    this.wdWordItemContainer = wdWordItemContainer;
    this.wdWordText = wdWordText;
  }

  /**
   * Returns the root RelativeLayout, which is what callers attach or return as the fragment's
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not resolved against any
   * parent; the caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static FragmentWordContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentWordContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because attaching inside
    // the inflater would make it return the parent instead of the layout root; passing parent
    // still lets the inflater create matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_word_content_container, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's own root view, which
      // bind requires.
      parent.addView(root);
    }
    // Both overloads end here, so views from inflate get the same missing-view checks as views
    // bound directly.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every required id among its descendants; a root of
   * another class fails with ClassCastException at the content-container cast, not with the
   * missing-id message.
   */
  @NonNull
  public static FragmentWordContentContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has two exits: the return at its end when every lookup succeeds, or a
    // break that skips to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.bookmark_button;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the content container is taken from rootView directly further down instead of
      // being looked up.
      LinearLayout bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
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

      id = R.id.wd_actionbar;
      // Looked up as a plain View because only its binding, not a specific view class, is kept.
      View wdActionbar = ViewBindings.findChildViewById(rootView, id);
      if (wdActionbar == null) {
        break missingId;
      }
      // Done right after the lookup so the wrapped binding is ready for the constructor; if the
      // actionbar's own lookups fail, that failure comes from the nested bind, not from this
      // method's error message.
      FragmentWordContentActionbarBinding binding_wdActionbar = FragmentWordContentActionbarBinding.bind(wdActionbar);

      // Lookups run in alphabetical order of id name; the first missing one wins. Example: if both
      // wd_choice_text and wd_word_text are absent, the break happens at wd_choice_text and the
      // error names only that id.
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

      // The root view is the content container.
      RelativeLayout wdContentContainer = (RelativeLayout) rootView;

      // Lookups below the root cast continue the same pattern; the cast itself cannot fail with a
      // break, only with ClassCastException.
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

      // Each id appears once; if a layout held two views with the same id, the search returns the
      // first match in child order, so the field may not point where expected.
      id = R.id.wd_item_content_container;
      LinearLayout wdItemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdItemContentContainer == null) {
        break missingId;
      }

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
      // A view with this id that is not a DeepScrollView throws ClassCastException at this
      // assignment instead of taking the missing-id path.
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
      // Assigned to a RelativeLayout variable, matching the field type; the layout must keep this
      // container as a RelativeLayout.
      RelativeLayout wdTalkItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdTalkItemContainer == null) {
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

      // A missing item container here is as fatal as a missing text view; no view in this binding
      // is optional.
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

      // The last lookup; once it succeeds, no break remains and the method can only return.
      id = R.id.wd_word_text;
      TextView wdWordText = ViewBindings.findChildViewById(rootView, id);
      if (wdWordText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the root field, giving
      // the same object already passed as wdContentContainer; arguments must stay in constructor
      // order.
      return new FragmentWordContentContainerBinding((RelativeLayout) rootView, bookmarkButton,
          bookmarkIcon, datetime, datetimeContainer, voiceButton, voiceButtonImage,
          binding_wdActionbar, wdAllConciseContainer, wdBottomActionContainer, wdChoiceContainer,
          wdChoiceText, wdCollapseButton, wdConciseContainer, wdConciseText, wdContentContainer,
          wdContentText, wdDisplayText, wdExampleContainer, wdExampleGuideButton,
          wdExampleGuideButtonText, wdExampleGuideContainer, wdExplanationContainer,
          wdExplanationText, wdGrammerContainer, wdGrammerText, wdItemContentContainer,
          wdMoreButton, wdMoreButtonDownArrowDark, wdMoreButtonText, wdMoreButtonUpArrowDark,
          wdQuestionContainer, wdQuestionText, wdScroll, wdTalkExampleContainer, wdTalkExampleText,
          wdTalkExplanationContainer, wdTalkExplanationText, wdTalkItemContainer,
          wdTalkWordsContainer, wdTalkWordsText, wdToeicItemContainer, wdTopPadding,
          wdVoiceContainer, wdVoiceEngContainer, wdVoiceEngText, wdVoiceTtsButton,
          wdVoiceTtsButtonContainer, wdVoiceTtsButtonImage, wdVoiceUsaContainer, wdVoiceUsaText,
          wdWordContainer, wdWordItemContainer, wdWordText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and would itself throw Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller of bind or inflate either gets a complete
    // binding or an exception naming exactly one missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
