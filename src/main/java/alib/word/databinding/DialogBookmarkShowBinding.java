/*
 * Binds the dialog_bookmark_show layout: a RelativeLayout root holding a scrollable word display.
 * It contains word, display, content, grammar and concise texts with their containers, two voice
 * text rows, a voice button with its image, a progress text and a nested navigator. bind resolves
 * twenty children in a fixed order, wraps the navigator view in its own
 * DialogBookmarkShowNavigatorBinding, and throws a NullPointerException naming the first missing
 * ID. The constructor is private and called only after every check, so each field holding a view
 * is non-null in a returned binding.
 */
package alib.word.databinding;

import alib.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBookmarkShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView progressText;

  /**
   * Typed as a LinearLayout despite the button name. Its icon is bound separately as
   * voiceButtonImage.
   */
  @NonNull
  public final LinearLayout voiceButton;

  @NonNull
  public final ImageView voiceButtonImage;

  @NonNull
  public final LinearLayout wdAllConciseContainer;

  @NonNull
  public final LinearLayout wdConciseContainer;

  @NonNull
  public final TextView wdConciseText;

  @NonNull
  public final TextView wdContentText;

  @NonNull
  public final TextView wdDisplayText;

  @NonNull
  public final LinearLayout wdGrammerContainer;

  @NonNull
  public final TextView wdGrammerText;

  @NonNull
  public final LinearLayout wdItemContentContainer;

  /**
   * Holds the DialogBookmarkShowNavigatorBinding built from the view with ID wd_navigator, not
   * that view itself.
   */
  @NonNull
  public final DialogBookmarkShowNavigatorBinding wdNavigator;

  @NonNull
  public final ScrollView wdScroll;

  @NonNull
  public final LinearLayout wdVoiceContainer;

  @NonNull
  public final LinearLayout wdVoiceEngContainer;

  @NonNull
  public final TextView wdVoiceEngText;

  @NonNull
  public final LinearLayout wdVoiceUsaContainer;

  @NonNull
  public final TextView wdVoiceUsaText;

  @NonNull
  public final LinearLayout wdWordContainer;

  @NonNull
  public final TextView wdWordText;

  /**
   * Takes the navigator already bound, so constructing this object performs no lookups. Only bind
   * calls it.
   */
  private DialogBookmarkShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView progressText,
      @NonNull LinearLayout voiceButton, @NonNull ImageView voiceButtonImage,
      @NonNull LinearLayout wdAllConciseContainer, @NonNull LinearLayout wdConciseContainer,
      @NonNull TextView wdConciseText, @NonNull TextView wdContentText,
      @NonNull TextView wdDisplayText, @NonNull LinearLayout wdGrammerContainer,
      @NonNull TextView wdGrammerText, @NonNull LinearLayout wdItemContentContainer,
      @NonNull DialogBookmarkShowNavigatorBinding wdNavigator, @NonNull ScrollView wdScroll,
      @NonNull LinearLayout wdVoiceContainer, @NonNull LinearLayout wdVoiceEngContainer,
      @NonNull TextView wdVoiceEngText, @NonNull LinearLayout wdVoiceUsaContainer,
      @NonNull TextView wdVoiceUsaText, @NonNull LinearLayout wdWordContainer,
      @NonNull TextView wdWordText) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.voiceButton = voiceButton;
    this.voiceButtonImage = voiceButtonImage;
    this.wdAllConciseContainer = wdAllConciseContainer;
    this.wdConciseContainer = wdConciseContainer;
    this.wdConciseText = wdConciseText;
    this.wdContentText = wdContentText;
    this.wdDisplayText = wdDisplayText;
    this.wdGrammerContainer = wdGrammerContainer;
    this.wdGrammerText = wdGrammerText;
    this.wdItemContentContainer = wdItemContentContainer;
    this.wdNavigator = wdNavigator;
    this.wdScroll = wdScroll;
    this.wdVoiceContainer = wdVoiceContainer;
    this.wdVoiceEngContainer = wdVoiceEngContainer;
    this.wdVoiceEngText = wdVoiceEngText;
    this.wdVoiceUsaContainer = wdVoiceUsaContainer;
    this.wdVoiceUsaText = wdVoiceUsaText;
    this.wdWordContainer = wdWordContainer;
    this.wdWordText = wdWordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogBookmarkShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the view returned here is the inflated layout itself. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_bookmark_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go by ID rather than by position. rootView must itself be a RelativeLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static DialogBookmarkShowBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // id is reassigned before each lookup so that on break it names the failed view. For example,
    // a layout missing wd_scroll but holding everything before it reports wd_scroll, and the voice
    // and word views after it are never searched.
    missingId: {
      // progress_text is checked first, so a view from an unrelated layout is reported under this
      // ID.
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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

      id = R.id.wd_all_concise_container;
      LinearLayout wdAllConciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdAllConciseContainer == null) {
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

      id = R.id.wd_navigator;
      // Looked up as a plain View because the navigator is wrapped by its own class below rather
      // than stored directly.
      View wdNavigator = ViewBindings.findChildViewById(rootView, id);
      if (wdNavigator == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and has no break of its own. Anything it
      // throws propagates directly instead of reaching the missing-ID message at the end.
      DialogBookmarkShowNavigatorBinding binding_wdNavigator = DialogBookmarkShowNavigatorBinding.bind(wdNavigator);

      // Lookups resume after the navigator is bound, and the remaining eight IDs follow the same
      // break-on-null pattern.
      id = R.id.wd_scroll;
      ScrollView wdScroll = ViewBindings.findChildViewById(rootView, id);
      if (wdScroll == null) {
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

      id = R.id.wd_word_text;
      TextView wdWordText = ViewBindings.findChildViewById(rootView, id);
      if (wdWordText == null) {
        break missingId;
      }

      // Passes binding_wdNavigator, not the raw wdNavigator view, into the navigator slot. The
      // root cast requires a RelativeLayout.
      return new DialogBookmarkShowBinding((RelativeLayout) rootView, progressText, voiceButton,
          voiceButtonImage, wdAllConciseContainer, wdConciseContainer, wdConciseText, wdContentText,
          wdDisplayText, wdGrammerContainer, wdGrammerText, wdItemContentContainer,
          binding_wdNavigator, wdScroll, wdVoiceContainer, wdVoiceEngContainer, wdVoiceEngText,
          wdVoiceUsaContainer, wdVoiceUsaText, wdWordContainer, wdWordText);
    }
    // Converts the numeric ID to its full resource name in package:type/entry form, so the error
    // identifies which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
