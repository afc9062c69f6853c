/*
 * Shows one study item at a time from a WordDb navigator. The item may be word, TOEIC, talk or
 * voice content, and the user can step back, forward or to a random item, expand the details, hear
 * the text spoken, bookmark it or mark it known. onViewCreated runs initView, which builds the
 * ViewHolder, binds the listeners and applies the UI settings. onStart then subscribes doCurrent
 * or doRandom. Each of those observables comes from createChangeObservable, which reads getDb()
 * and passes the item to updateContent on the main thread; updateContent picks the matching
 * container and per-type drawer. The static bookmark_array is shared state: setBookMark refreshes
 * it and hands it to WordDb. The database is opened lazily by getDb and closed again in onStop.
 */
package com.syvorio.esko;

import alib.word.CategoryDialogFragment;
import alib.word._old.widget.DeepScrollView;
import alib.word.dialog.ActionListDialogFragment;
import alib.word.dialog.BaseDialogFragment;
import alib.word.model.Category;
import alib.word.model.CategoryItem;
import alib.word.model.Item;
import alib.word.model.content.ItemContent;
import alib.word.model.content.TalkContent;
import alib.word.model.content.ToeicContent;
import alib.word.model.content.VoiceContent;
import alib.word.model.content.WordContent;
import alib.word.ver2.BaseWordFragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.syvorio.esko.common.BookmarkActivity;
import com.syvorio.esko.common.DeleteActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;
import lib.page.core.AppSchedulers;
import lib.page.core.BookmarkDatabase;
import lib.page.core.BookmarkNavigator;
import lib.page.core.DeleteDatabase;
import lib.page.core.BusProvider;
import lib.page.core.FontSizeHelper;
import lib.page.core.IconConfig;
import lib.page.core.TintHelper;
import lib.page.core.IntentHelper;
import lib.page.core.LifecycleBinder;
import rx.Observable;
import lib.page.core.PreferenceHelper;
import lib.page.core.SharePromptPrefs;
import lib.page.core.TtsEvent;
import lib.page.core.Tasks;
import lib.page.core.WebTtsUrl;
import lib.page.core.WordDb;
import lib.page.core.util.CLog;
import lib.page.core.util.ToastUtil2;

import org.json.JSONArray;

/**
 * 단어 뷰 프래그먼트이다.
 */
public class WordFragment extends BaseWordFragment {

	/**
	 * Static, so every instance of this fragment sees the same array. setBookMark and saveBookmark
	 * replace it with the rows read from the favorites folder, sorted by word or by position
	 * according to the order setting. getDb passes it into each newly opened WordDb, and
	 * updateContent uses its length as the count of the bookmark category.
	 */
	public static JSONArray bookmark_array;

	/**
	 * Reassigned to FirebaseRemoteConfig.getInstance() on every setIcon call, which runs each time
	 * applyUiConfig runs.
	 */
	private FirebaseRemoteConfig mFirebaseRemoteConfig;

	/**
	 * Each startClockTimer call stores a new Timer here. stopClockTimer cancels that Timer but
	 * keeps the reference, so a later stop call acts on an already cancelled timer.
	 */
	private Timer clockTimer;

	/**
	 * Created in init. Until onViewCreated has run it is null, and every UI method below
	 * dereferences it.
	 */
	private ViewHolder holder;
	/**
	 * Preference key for a counter that init raises by one on each view creation. updateContent
	 * compares the counter with 3 to decide whether to show the example guide.
	 */
	private static final String LAUNCH_COUNT = "word_fragment_launch_count";

	/**
	 * 데이터 베이스 핸들
	 */
	private WordDb wordDb;

	/**
	 * Only read and written inside the synchronized getMediaPlayer and releaseMediaPlayer, because
	 * speakWebTTS reaches it from a worker thread while onDestroy releases it from the main
	 * thread.
	 */
	private MediaPlayer mediaPlayer;

	/**
	 * Filled by setIcon from the remote config JSON. With these defaults the icon stays hidden,
	 * and setNotiBubble hides both icon views when isShowIcon is false.
	 */
	boolean isShowIcon = false;
	String iconImg = "";
	String iconUrl = "";
	String iconText = "";
	int txtWantDay = 0;
	int txtMaxCount = 0;
	
	public Timer getClockTimer() {
		return clockTimer;
	}

	public void setClockTimer(Timer clockTimer) {
		this.clockTimer = clockTimer;
	}

	public static WordFragment newInstance() {
		return new WordFragment();
	}

	/**
	 * The clock timer is stopped and the player released before the base class tears the
	 * fragment down.
	 */
	@Override
	public void onDestroy() {
		stopClockTimer();
		releaseMediaPlayer();
		super.onDestroy();
	}
	
	private void init() {
		// The ViewHolder field initializers call getView().findViewById, so it can only be built
		// once onCreateView has returned a view. That is why init is reached through
		// onViewCreated.
		this.holder = new ViewHolder();

		// 랜덤모드 인경우
		if (isRandomMode()) {
			// The click lambdas bound in bindNavigatorEvents read doPrev and doNext at click time,
			// so after this both buttons and the moves in saveDelete pick a random item.
			doPrev = doNext = doRandom;
		}

		// Captured as final so the background task below can use it.
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// These steps need holder, which now exists. applyUiConfig runs here and again in
		// onResume, so on first creation it runs twice.
		bindActionbarEvents();
		bindContentEvents();
		bindNavigatorEvents();
		applyUiConfig();

		// Runs through Tasks.start off the calling path. Example: a stored count of 3 becomes 4,
		// which makes the guide test in updateContent (count > 3) true from the next drawing on.
		Tasks.start(() -> {
			int launchCount = prefs.getInt(LAUNCH_COUNT, 0);
			prefs.edit().putInt(LAUNCH_COUNT, launchCount + 1).apply();
			return launchCount + 1;
		});
	}
	
	@Deprecated
	private boolean isLaunchFromService() {
		// Returns true only when the activity intent exists, has extras and those extras contain
		// the show-order key. A null intent or absent extras give false.
		final Intent intent = getActivity().getIntent();
		Bundle bundle = (intent != null ? intent.getExtras() : null);
		return (bundle != null && bundle.containsKey("setting_onscreen_show_order"));
	}

	public void closeWordDb() {
		// Closing twice does nothing. Because the field is nulled, the next getDb call opens a
		// fresh WordDb with the current bookmark array and order setting.
		if (wordDb != null) {
			wordDb.closeRepository();
			wordDb = null;
		}
	}

	/**
	 * The database is opened lazily with the current bookmark array and order setting. After
	 * closeWordDb, the next call reopens it.
	 */
	public WordDb getDb() {
		if (wordDb == null) {
			// The alphabetical-order setting is read only when the database opens, so a change
			// takes effect after the next closeWordDb and reopen.
			boolean isOrderABC = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("setting_is_word_position_abc", false);
			wordDb = new WordDb(getActivity(), isOrderABC, bookmark_array);
		}
		return wordDb;
	}

	@Override
	public void onStart() {
		// After the base start, the current item is redrawn, or in random mode a random one is
		// picked. onStop closed the database, so this subscription reopens it through getDb.
		super.onStart();
		(isRandomMode() ? doRandom : doCurrent).subscribe();
	}

	/**
	 * The place and the category choice are stored and the navigator closed, so the next start
	 * reads them back, with whatever the settings changed meanwhile.
	 */
	@Override
	public void onStop() {
		super.onStop();
		// save runs before closeWordDb, because closing nulls the handle and getDb would otherwise
		// open a new one.
		if (wordDb != null) wordDb.save();
		closeWordDb();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_word_content, container, false);
	}

	public void initView() {
		// init binds the views first, then setBookMark loads the bookmark array into the database
		// before onStart draws the first item.
		init();

		setBookMark();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplies fonts, the clock and the icon so that changes made in the settings screen
		// appear on return.
		applyUiConfig();
	}
	
	private void applyUiConfig() {
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		final FragmentActivity activity = getActivity();

		// Each listed image is tinted with the color resolved from the theme attribute. Every id
		// must exist in the layout, or the cast ImageView is null when it is tinted.
		int[] iconList = new int[]{
			R.id.first_down_arrow_dark, R.id.bookmark_icon, R.id.wd_more_button_up_arrow_dark,
			R.id.wd_wordlist_image, R.id.voice_button_image, R.id.wd_more_button_down_arrow_dark,
			R.id.prev_button_image, R.id.next_button_image, R.id.wd_setting_image,
			R.id.wd_talk_tts_button_image, R.id.wd_voice_tts_button_image
		};

		for(int i : iconList) {
			TintHelper.tintImage(getActivity(), R.attr.ref_light_button_text_default_color, (ImageView) getView().findViewById(i));
		}

		// Defaults to showing the date line when the setting was never stored.
		boolean hasDateTime = prefs.getBoolean("setting_is_show_datetime", true);
		if(hasDateTime) {
			getView().findViewById(R.id.datetime).setVisibility(View.VISIBLE);
		} else {
			getView().findViewById(R.id.datetime).setVisibility(View.GONE);
		}

		getView().findViewById(R.id.goto_coupang).setOnClickListener(this::onClickCoupangButton);

		// Fetches the remote icon settings again and updates the icon and bubble each time the UI
		// config is applied.
		setNotiBubble();
		
		// 날짜를 보여준다.
		if(hasDateTime) {
			// Stopping before starting keeps only one timer ticking, so repeated resumes do not
			// stack clock tasks.
			setDateTime();
			stopClockTimer();
			startClockTimer();
		} else {
			stopClockTimer();
		}

		// Each view takes its size from its own preference key, with a string resource as the
		// default. The US and English voice texts share one key.
		FontSizeHelper.applyFontSize(activity, holder.datetime, prefs, "setting_datetime_font_size", R.string.setting_datetime_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.wordText, prefs, "setting_word_word_font_size", R.string.setting_word_word_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.displayText, prefs, "setting_word_display_font_size", R.string.setting_word_display_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.grammerText, prefs, "setting_word_grammer_font_size", R.string.setting_word_grammer_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.voiceEngText, prefs, "setting_word_voice_font_size", R.string.setting_word_voice_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.voiceUsaText, prefs, "setting_word_voice_font_size", R.string.setting_word_voice_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.conciseText, prefs, "setting_word_concise_font_size", R.string.setting_word_concise_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.exampleText, prefs, "setting_word_example_font_size", R.string.setting_word_example_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.contentText, prefs, "setting_word_content_font_size", R.string.setting_word_content_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.questionText, prefs, "setting_toeic_question_font_size", R.string.setting_toeic_question_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.choiceText, prefs, "setting_toeic_choice_font_size", R.string.setting_toeic_choice_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.explanationText, prefs, "setting_toeic_explanation_font_size", R.string.setting_toeic_explanation_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.talkExampleText, prefs, "setting_talk_example_font_size", R.string.setting_talk_example_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.talkVoiceText, prefs, "setting_talk_voice_font_size", R.string.setting_talk_voice_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.talkExplanationText, prefs, "setting_talk_explanation_font_size", R.string.setting_talk_explanation_font_size_value);
		FontSizeHelper.applyFontSize(activity, holder.talkWordsText, prefs, "setting_talk_words_font_size", R.string.setting_talk_words_font_size_value);

		// 간단한 뜻 보기가 꺼져 있으면, 더보기 버튼의 문구를 바꾼다.
		boolean hasConcise = prefs.getBoolean("setting_is_show_concise_definition", true);
		// This only changes the label. updateContentWordItem resets it to the normal text on every
		// drawing, so the label swap lasts until the next item is drawn.
		if(!hasConcise) {
			holder.moreButtonText.setText(R.string.show_concise_definition);
		}
		// In random mode both navigation labels read as random, matching the doRandom reassignment
		// in init.
		if(isRandomMode()) {
			holder.nextButtonText.setText(R.string.random);
			holder.prevButtonText.setText(R.string.random);
		}
	}

	/**
	 * Field initializers run before init, so these cold observables exist from construction. Each
	 * subscribe calls getDb() again and reads the navigator state at that moment.
	 */
	Observable<CategoryItem> doCurrent = createChangeObservable((v) -> {
		v.onNext(getDb().current());
	}, CLog::e);

	/**
	 * Any error raised while moving back is logged and answered with the first-item dialog.
	 * createChangeObservable then swallows it, and the screen keeps the previous item.
	 */
	Observable<CategoryItem> doPrev = createChangeObservable((v) -> {
		v.onNext(getDb().movePrevious());
	}, (e) -> {
		CLog.e(e);
		showAlertDialog(R.string.dialog_title_info_first);
	});

	/**
	 * An error raised while moving forward is logged and answered with the last-item dialog, then
	 * swallowed like the previous-move error.
	 */
	Observable<CategoryItem> doNext = createChangeObservable((v) -> {
		v.onNext(getDb().moveNext());
	}, (e) -> {
		CLog.e(e);
		showAlertDialog(R.string.dialog_title_info_last);
	});

	/**
	 * Moves to a random item and emits the new current item. Errors are neither logged nor shown.
	 */
	Observable<CategoryItem> doRandom = createChangeObservable((v) -> {
		v.onNext(getDb().moveRandom().current());
	}, (v) -> {
		// 랜덤 모드에서는 에러를 무시한다.
	});

	public void onClickCoupangButton(View v) {
		// The icon is marked hidden before the remote config URL is opened.
		PreferenceHelper.markIconHidden();
		IntentHelper.openUrl(v.getContext(), iconUrl);
	}

	public void onClickBookmarkButton(View v) {
		// The four dialog positions map to: save as bookmark, mark as known, open the bookmark
		// list, open the known-word list. The string array resource must keep that order.
		String[] items = getResources().getStringArray(R.array.dialog_items_bookmark_menu_array);

		ActionListDialogFragment dialog = ActionListDialogFragment.newInstance(
				R.drawable.ic_favorite_black_48dp,
				getString(R.string.dialog_items_bookmark_menu_title),
				items, BaseDialogFragment.DialogType.BUTTON0);
		dialog.setOnClickTitleListener((position) -> {
			switch (position) {
				case 0:
					saveBookmark(getItem());
					break;
				case 1:
					saveDelete(getItem());
					break;
				case 2:
					startActivity(new Intent(getContext(), BookmarkActivity.class));
					break;
				case 3:
					startActivity(new Intent(getContext(), DeleteActivity.class));
					break;
			}
		});
		dialog.show(getFragmentManager());
	}

	public void onClickMoreButton(View v) {
		// The first press ever shows the share prompt instead of expanding. The flag is set before
		// the prompt, so it appears once.
		if (!SharePromptPrefs.isPrompted(getActivity())) {
			SharePromptPrefs.setPrompted(getActivity());
			showMoreButtonSharing();
			return;
		}
		Item item = getItem();
		// Swaps the more button for the collapse button. The collapse listener redraws the current
		// item through doCurrent, and updateContent restores the collapsed state.
		holder.moreButton.setVisibility(View.GONE);
		holder.collapseButton.setVisibility(View.VISIBLE);
		holder.bottomActionContainer.setAlpha(0.8f);
		// TOEIC items show their choices and explanation. Every other type, talk and voice
		// included, goes through expandForWordItem, which logs any exception it meets instead of
		// throwing.
		switch (item.itemType()) {
			case TOEIC:
				expandForToeicItem(item);
				// The scroll waits 300 ms so the views that have just become visible can be laid
				// out before the scroll measures them.
				holder.scroll.scrollToViewDelayed(holder.toeicItemContainer, 300L);
				break;
			default:
				expandForWordItem(item);
				holder.scroll.scrollToViewDelayed(holder.wordItemContainer, 300L);
				break;
		}
	}

	public void onClickVoiceButton(View v) {
		try {
			// The display form is recited when present, otherwise the word. A cast failure on
			// non-word content is only logged.
			Item item = getItem();
			WordContent content = (WordContent) item.getContent();
			if (content.display != null) {
				recite(content.display);
			} else {
				recite(content.word);
			}
		} catch (Exception e) {
			CLog.e(e.getLocalizedMessage());
		}
	}

	@NonNull
	public Item getItem() {
		// Reads the navigator's current entry on each call, so it follows every move made by the
		// observables.
		return getDb().current().item;
	}

	public void onClickWordlistButton(View v) {
		// The dialog works on the same WordDb instance that this fragment navigates.
		WordListDialogFragment wordlist = WordListDialogFragment.newInstance(getDb());
		wordlist.setOnClickWord((category_id, item_id, word) -> {
			CLog.e(" setOnClickWord category_id1=>" + category_id + " item_id=>" + item_id + " word=>" + word);
			CategoryItem categoryItem = getDb().findCategoryItem(category_id, item_id);
			CLog.e(" setOnClickWord category_id2=>" + category_id + " item_id=>" + item_id + " word=>" + word + "wordDb.BOOKMARK_CATEOGORY_ID=>" + WordDb.BOOKMARK_CATEGORY_ID);

			// For the bookmark category the entry is looked up again by word, and that result
			// replaces the id lookup.
			if(category_id == WordDb.BOOKMARK_CATEGORY_ID) {
				CLog.e(" setOnClickWord category_id3=>" + category_id + " item_id=>" + item_id + " word=>" + word);
				categoryItem = getDb().findCategoryItemByWord(category_id, word);
			}

			// The selection is set and drawn first. Only after the dialog is dismissed is the
			// selection refreshed.
			getDb().setCurrentItem(categoryItem);
			doCurrent.subscribe();

			wordlist.dismissAllowingStateLoss();
			getDb().refreshSelection();
		});
		wordlist.show(getFragmentManager());
	}

	public void onClickCategoryButton(View v) {
		// 즐겨찾기 단어 배열을 다시 읽는다.
		setBookMark();

		// setBookMark ran just above, so the dialog opens with a database that holds the fresh
		// bookmark array.
		CategoryDialogFragment category = CategoryDialogFragment.newInstance(getDb());
		category.setOnClickOk((cv) -> {

			// The database gets the current bookmark array before the old and new category sets
			// are compared.
			getDb().setBookmarkArray(bookmark_array);

			Set<Category> oldCategories = getDb().getSelected();
			Set<Category> newCategories = category.getSelectedCategorySet();
			// 최소한 1개의 카테고리가 선택되어야 한다.
			if (newCategories.isEmpty()) {
				ToastUtil2.INSTANCE.message(R.string.select_one_more_category, Toast.LENGTH_SHORT);
				return false;
			}

			// A selection containing the bookmark category with zero items is rejected. Returning
			// false tells the dialog the choice was not accepted, as with an empty selection.
			for (Category value : newCategories) {
				if (value.title.equals("즐겨찾기")) {
					if (value.item_count == 0) {
						ToastUtil2.INSTANCE.message("즐겨찾기가 목록이 없습니다.", Toast.LENGTH_SHORT);
						return false;
					}
				}
			}
			// Set.equals compares the two selections as sets. When they are equal, no reload or
			// redraw happens, but true is still returned.
			boolean changed = !oldCategories.equals(newCategories);
			setBookMark();
			if (changed) {
				Tasks.fromCallable(() -> getDb().refreshSelection(), AppSchedulers.mainThread());
				// setSelected runs on the main thread, bound to this fragment's lifecycle. The
				// current item is redrawn for each emitted navigator.
				LifecycleBinder.bind(this, Tasks.fromCallable(() -> getDb().setSelected(newCategories), AppSchedulers.mainThread()))
						.forEach((navigator) -> {
							doCurrent.subscribe();
						});
			}
			return true;
		});
		category.show(getFragmentManager());
	}

	public Class<?> getSettingActivityClass() {
		return SettingActivity.class;
	}


	public void bindActionbarEvents() {
		// The activity starts the settings screen for a result, so any result goes to the activity
		// and not to this fragment.
		getView().findViewById(R.id.setting_button).setOnClickListener((v) -> {

			Intent intent = new Intent(getActivity(), getSettingActivityClass());
			intent.putExtra("CLICK_ICON", false);
			getActivity().startActivityForResult(intent, 10);
		});

		getView().findViewById(R.id.category_button).setOnClickListener(this::onClickCategoryButton);
		getView().findViewById(R.id.wd_wordlist_button).setOnClickListener(this::onClickWordlistButton);
	}

	public void bindContentEvents() {
		holder.moreButton.setOnClickListener(this::onClickMoreButton);
		holder.collapseButton.setOnClickListener((v) -> {
			doCurrent.subscribe();
		});
		holder.voiceButton.setOnClickListener(this::onClickVoiceButton);
		holder.bookmarkButton.setOnClickListener(this::onClickBookmarkButton);

	}

	public void bindNavigatorEvents() {
		// Each click subscribes again, running one move and one redraw.
		holder.prevButton.setOnClickListener((v) -> doPrev.subscribe());
		holder.nextButton.setOnClickListener((v) -> doNext.subscribe());
		try {
			// After moveNextOrNull completes, the completion callbacks run in order: a random
			// move, finishing the activity, then trackCurrentCategory. The try only covers finding
			// the button and setting its listener.
			getView().findViewById(R.id.done_button)
					.setOnClickListener((v) -> {
						LifecycleBinder.bind(this,
								Tasks.fromCallable(() -> getDb().moveNextOrNull(), AppSchedulers.mainThread()))
								.doOnCompleted(() -> getDb().moveRandom())
								.doOnCompleted(() -> getActivity().finish())
								.doOnCompleted(this::trackCurrentCategory)
								.subscribe();
					});
		} catch (Exception e) {
			CLog.e("doOnError => " + e.getLocalizedMessage());
		}
	}

	/**
	 * Does nothing here. It runs as the last completion step of the done button.
	 */
	public void trackCurrentCategory() {
	}

	public void showAlertDialog(@StringRes int id) {
		// Only the title changes between calls. The OK button just closes the dialog.
		new AlertDialog.Builder(getActivity())
				.setIcon(R.drawable.ic_blank_glass)
				.setTitle(id)
				.setPositiveButton(android.R.string.ok, (d, w) -> {
				})
				.create()
				.show();
	}

	private void expandForWordItem(Item item) {
		try {
			WordContent content = (WordContent) item.getContent();

			// The display line is hidden when it is empty or equal to the word. Example: word and
			// display both set to the same text gives GONE.
			if (TextUtils.equals(content.word, content.display) || TextUtils.isEmpty(content.display)) {
				holder.displayText.setVisibility(View.GONE);
			} else {
				holder.displayText.setVisibility(View.VISIBLE);
			}

			if (TextUtils.isEmpty(content.grammer)) {
				holder.grammerContainer.setVisibility(View.GONE);
			} else {
				holder.grammerContainer.setVisibility(View.VISIBLE);
			}
			holder.grammerText.setText(content.grammer);
			holder.conciseContainer.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(content.content)) {
				holder.itemContentContainer.setVisibility(View.GONE);
			} else {
				holder.itemContentContainer.setVisibility(View.VISIBLE);
			}
			holder.contentText.setVisibility(View.VISIBLE);
			holder.contentText.setText(content.content);
			// The expanded view shows up to MAX_EXAMPLE examples, while the collapsed view uses
			// the count from the settings.
			String examples = content.examplesPerLines(WordContent.EXAMPLE_LINE_2, WordContent.MAX_EXAMPLE, false);
			if (!TextUtils.isEmpty(examples)) {
				holder.exampleContainer.setVisibility(View.VISIBLE);
			} else {
				holder.exampleContainer.setVisibility(View.GONE);
			}
			// Called even with empty text, because drawExample clears the container first and so
			// removes the examples of the collapsed view.
			drawExample(examples);
		} catch (Exception e) {
			CLog.e(e.getLocalizedMessage());
		}
	}


	private void expandForToeicItem(Item item) {
		// Shows the choices with the marked answer and the explanation. A later doCurrent redraw
		// clears the choices and hides the explanation again.
		ToeicContent content = (ToeicContent) item.getContent();
		holder.choiceText.setText(content.markedChoice());
		holder.explanationContainer.setVisibility(View.VISIBLE);
		holder.explanationText.setText(content.explanation);
	}

	/*
	 * Word UI를 초기화 한다.
	 */
	private void updateContentWordItem(@NonNull CategoryItem categoryItem) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		WordContent content = (WordContent) categoryItem.item.getContent();

		// This one setting decides both the concise block and whether grammar may show.
		final boolean isShowWordEqualsDisplay = prefs.getBoolean("setting_is_show_concise_definition", true);
		final boolean hasVoiceUsa = !TextUtils.isEmpty(content.voice_usa);

		final boolean hasGrammer = isShowWordEqualsDisplay && !TextUtils.isEmpty(content.grammer);

		holder.moreButtonText.setText(R.string.more_button_text);
		if (isShowWordEqualsDisplay) {
			holder.conciseContainer.setVisibility(View.VISIBLE);
		} else {
			holder.conciseContainer.setVisibility(View.GONE);
		}
		// 간략보기 화면에서는 예문등 긴 글은 접혀있도록 한다.
		holder.contentText.setVisibility(View.GONE);
		// This text is overwritten a few lines below by display or word. The display line,
		// meanwhile, carries voice_usa text.
		holder.wordText.setText(content.word);

		holder.displayText.setText(content.voice_usa);
		if (!TextUtils.isEmpty(content.voice_usa)) {
			holder.displayText.setVisibility(View.VISIBLE);
		} else {
			holder.displayText.setVisibility(View.GONE);
		}

		if (content.display != null) {
			holder.wordText.setText(content.display);
		} else {
			holder.wordText.setText(content.word);
		}

		if (hasVoiceUsa) {
			holder.voiceUsaContainer.setVisibility(View.VISIBLE);
		} else {
			holder.voiceUsaContainer.setVisibility(View.GONE);
		}

		holder.voiceUsaText.setText(content.voice_usa);
		// Grammar shows only when concise display is on and grammar text exists. The text is set
		// either way.
		if (hasGrammer) {
			holder.grammerContainer.setVisibility(View.VISIBLE);
		} else {
			holder.grammerContainer.setVisibility(View.GONE);
		}
		holder.grammerText.setText(content.conciseGrammer());

		holder.conciseText.setText(content.conciseForDisplay());
		// The count comes from the settings, with a resource default. The bottom bar turns partly
		// transparent only when examples exist.
		int count = PreferenceHelper.getIntPreference(getActivity(), prefs, "setting_word_example_count", R.string.setting_word_example_count_value);
		String examples = content.examplesPerLines(WordContent.EXAMPLE_LINE_2, count, false);

		if (!TextUtils.isEmpty(examples)) {
			holder.exampleContainer.setVisibility(View.VISIBLE);
			drawExample(examples);
			holder.bottomActionContainer.setAlpha(0.8f);
		} else {
			holder.exampleContainer.setVisibility(View.GONE);
		}
	}

	private void updateContentTalkItem(@NonNull CategoryItem categoryItem) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		TalkContent content = (TalkContent) categoryItem.item.getContent();
		// The words container is always hidden here. The TTS listener is rebound on every drawing
		// and reads the current item when clicked.
		holder.talkWordsContainer.setVisibility(View.GONE);
		holder.talkVoiceContainer.setVisibility(View.VISIBLE);
		holder.talkTtsButtonContainer.setVisibility(View.VISIBLE);
		holder.talkTtsButton.setOnClickListener(talkTtsButtonOnClickListener);
		holder.talkExampleText.setText(content.example);
		holder.talkVoiceText.setText(content.korean_display);
		holder.talkExplanationText.setText(content.explanation);
		// The concise text becomes visible only when non-empty, inside a container hidden above.
		if (!TextUtils.isEmpty(content.concise)) {
			holder.talkWordsText.setVisibility(View.VISIBLE);
		} else {
			holder.talkWordsText.setVisibility(View.GONE);
		}
		holder.talkWordsText.setText(content.concise);
	}

	private void updateContentVoiceItem(@NonNull CategoryItem categoryItem) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		VoiceContent content = (VoiceContent) categoryItem.item.getContent();
		// The button recites whichever voice item is current when it is clicked, not the one drawn
		// here.
		holder.voiceTtsButton.setOnClickListener(voiceTtsButtonOnClickListener);
		// Explanation and pronunciation share one line, separated by a space.
		holder.voiceExplanationText.setText(content.explanation + " " + content.pronunciation);
		holder.voiceKoreanDisplayText.setText(content.korean_display);
		holder.voiceVowelText.setText(content.vowel);
		holder.voiceExampleText.setText(content.example);
	}

	/**
	 * 아이템 타입에 따라, UI 표시 내용을 업데이트한다.
	 */
	private void updateContent(@NonNull CategoryItem categoryItem) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// The bookmark array is refreshed first so that the bookmark category's count below is
		// current.
		setBookMark();
		Category category = categoryItem.category;
		// Planned sort uses the planned position, and any other mode uses the alphabetical one.
		// Example: position 3 in a 120-item category formats as 3 and 120.
		int position = (getDb().getSortMode() == BookmarkNavigator.SortMode.PLANNED) ? categoryItem.position_in_category : categoryItem.position_abc_in_category;

		holder.categoryText.setText(category.title); // 카테고리 Title

		holder.progressText.setText(String.format(getString(R.string.progress_format), position, category.item_count));

		if (category.title.equals("즐겨찾기")) {
			// For the bookmark category the total is replaced by the bookmark array length.
			holder.progressText.setText(String.format(getString(R.string.progress_format), position, bookmark_array.length()));
		}

		// 아이템 타입에 맞는 컨테이너만 표시한다.
		Item.ItemType itemType = categoryItem.item.itemType();
		// Exactly one of the four containers stays visible for the four known types. Any other
		// type hides all of them.
		if (itemType == Item.ItemType.WORD) {
			holder.wordItemContainer.setVisibility(View.VISIBLE);
		} else {
			holder.wordItemContainer.setVisibility(View.GONE);
		}

		if (itemType == Item.ItemType.TOEIC) {
			holder.toeicItemContainer.setVisibility(View.VISIBLE);
		} else {
			holder.toeicItemContainer.setVisibility(View.GONE);
		}

		if (itemType == Item.ItemType.TALK) {
			holder.talkItemContainer.setVisibility(View.VISIBLE);
		} else {
			holder.talkItemContainer.setVisibility(View.GONE);
		}

		if (itemType == Item.ItemType.VOICE) {
			holder.voiceItemContainer.setVisibility(View.VISIBLE);
		} else {
			holder.voiceItemContainer.setVisibility(View.GONE);
		}

		// Each newly drawn item starts at the top of the scroll.
		holder.scroll.scrollTo(0, 0);

		holder.moreButton.setVisibility(View.VISIBLE); // 더보기버튼은 항상 표현된다.
		holder.collapseButton.setVisibility(View.GONE); // 되돌리기 버튼은 항상 접혀 있다.
		holder.bottomActionContainer.setVisibility(View.VISIBLE); // 하단 버튼 지역이 접혀 있으면 안된다.
		holder.bottomActionContainer.setBackgroundColor(Color.TRANSPARENT);
		holder.bottomActionContainer.setAlpha(1.0f);
		ItemContent itemContent = categoryItem.item.getContent();
		// The content's own capabilities decide which buttons show. The expandable check below
		// overrides the VISIBLE set on the bottom bar above.
		if (itemContent.vocable()) {
			holder.voiceButton.setVisibility(View.VISIBLE);
		} else {
			holder.voiceButton.setVisibility(View.GONE);
		}
		if (itemContent.bookmarkable()) {
			holder.bookmarkButton.setVisibility(View.VISIBLE);
		} else {
			holder.bookmarkButton.setVisibility(View.GONE);
		}
		if (itemContent.expandable()) {
			holder.bottomActionContainer.setVisibility(View.VISIBLE);
		} else {
			holder.bottomActionContainer.setVisibility(View.GONE);
		}

		// A type outside these four cases gets no per-type drawing.
		switch (categoryItem.item.itemType()) {
			case WORD:
				updateContentWordItem(categoryItem);
				break;
			// TOEIC shows its question collapsed: the choices and the explanation come on
			// expansion.
			case TOEIC:
				holder.questionText.setText(((ToeicContent) categoryItem.item.getContent()).question);
				holder.choiceText.setText("");
				holder.explanationContainer.setVisibility(View.GONE);
				break;
			case TALK:
				updateContentTalkItem(categoryItem);
				break;
			case VOICE:
				updateContentVoiceItem(categoryItem);
				break;
		}
		// 사용자가 예문보기 개념을 확인하도록 유도하기 위하여, 설정이 되지 않았고, 앱이 4회 이상 실행했다면, 가이드 화면을 표현한다.

		boolean isExampleGuided = prefs.contains("setting_word_example_count");
		boolean isApplicationStart4times = prefs.getInt(LAUNCH_COUNT, 0) > 3;
		boolean showGuide = !isExampleGuided && isApplicationStart4times;
		if (showGuide) {
			holder.exampleGuideContainer.setVisibility(View.VISIBLE);
		} else {
			holder.exampleGuideContainer.setVisibility(View.GONE);
		}

		if (showGuide) {
			// The listener is set only while the guide is visible.
			holder.exampleGuideButton.setOnClickListener((v) -> {
				showExampleGuide(v);
			});
		}
	}

	private void showExampleGuide(View v) {

		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.show_example_guide_title)
				.setMessage(R.string.show_example_guide_message)
				.setIcon(R.drawable.ic_local_play_black_48dp)
				.setPositiveButton(android.R.string.yes, (d, w) -> {
					final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
					// Storing the key makes prefs.contains true, so updateContent stops showing
					// the guide. The redraw then uses one example.
					prefs.edit().putString("setting_word_example_count", "1").apply();
					holder.exampleGuideContainer.setVisibility(View.GONE);
					doCurrent.subscribe(); // 새 설정값이 저장되면, 현재 컨텐츠를 다시 화면에 표시한다.
				})
				.setNegativeButton(android.R.string.cancel, (d, w) -> {
					final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
					// Declining also hides the guide view for the current drawing.
					PreferenceHelper.resetToDefault(getActivity(), prefs, "setting_word_example_count", R.string.setting_word_example_count_value);
					holder.exampleGuideContainer.setVisibility(View.GONE);
				})
				.show();


	}

	private void showMoreButtonSharing() {
		// The only button is yes, and it shares a text built from three resources joined by a
		// short dash.
		new AlertDialog.Builder(getActivity())
			.setTitle(R.string.show_more_button_recommendation_title)
			.setMessage(R.string.show_more_button_recommendation_message)
			.setPositiveButton(android.R.string.yes, (d, w) -> {

				final String shareBody = getString(R.string.share_message_prefix)
					+ getString(R.string.share_message_postfix)
					+ " – " // Short Dash
					+ getString(R.string.google_url_4);
				IntentHelper.shareText(getActivity(), "", shareBody, getString(R.string.select_app_for_share));

			})
			.setIcon(R.drawable.ic_local_play_black_48dp)
			.show();

	}

	/**
	 * Null means not read yet. isRandomMode reads the setting once per fragment instance, so a
	 * later change needs a new fragment.
	 */
	private Boolean isRandomMode = null;

	View.OnClickListener talkTtsButtonOnClickListener = (v) -> {
		try {
			// A failed cast, when the current item is not talk content, is logged and nothing is
			// recited.
			recite(((TalkContent) getDb().current().item.getContent()).example);
		} catch (Exception e) {
			CLog.e(e.getLocalizedMessage());
		}
	};

	/**
	 * When item_type equals 5, the pronunciation is recited with every parenthesised run removed;
	 * otherwise the sound URL goes to recite. Example: "ka(s)sa" becomes "kasa". String.valueOf
	 * turns a null pronunciation into the text "null".
	 */
	View.OnClickListener voiceTtsButtonOnClickListener = (v) -> {
		try {
			String sound_url = ((VoiceContent) getDb().current().item.getContent()).sound_url;
			// item_type이 5이면 괄호 부분을 뺀 발음을, 아니면 음성 URL을 읽는다.
			recite(getDb().current().item.item_type == 5
					? String.valueOf(((VoiceContent) getDb().current().item.getContent()).pronunciation).replaceAll("\\([^)]*\\)", "")
					: sound_url);
		} catch (Exception e) {
			CLog.e(e.getLocalizedMessage());
		}
	};

	public boolean isRandomMode() {
		if (isRandomMode == null) {
			// The comparison is with the default "planned" when the key is absent, so a missing
			// setting means sequential mode.
			isRandomMode = TextUtils.equals("random", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("setting_onscreen_show_order", "planned"));
		}
		return isRandomMode;
	}

	public CategoryItem createReadyCategoryItem() {
		// The CategoryItem is not attached to the database. Its titles and texts come from string
		// resources, and the empty display, content and grammar make the word views treat those
		// parts as absent.
		CategoryItem categoryItem = new CategoryItem();
		categoryItem.position_in_category = 777;
		Category category = new Category();
		category.title = getString(R.string.ready_category_item_title);
		category.item_count = 777;
		Item item = new Item();
		WordContent content = new WordContent();
		content.display = "";
		content.word = getString(R.string.ready_category_item_word);
		content.concise = getString(R.string.ready_category_item_concise);
		content.content = "";
		content.grammer = "";
		item.setContent(content);
		categoryItem.category = category;
		categoryItem.item = item;
		return categoryItem;
	}

	/**
	 * Observable.create is lazy, so the source lambda, and with it getDb(), runs again on every
	 * subscribe. Each item is drawn on the main thread and stays the navigator's current item.
	 * doOnError must stay before onErrorResumeNext, because the resume swallows the error and the
	 * subscriber never sees onError.
	 */
	public Observable<CategoryItem> createChangeObservable(Observable.OnSubscribe<CategoryItem> sourceProvider, Action1<Throwable> listener) {
		// Each subscription runs the source lambda, switches to the main thread, draws the item,
		// reports any error to the listener and then completes without an error.
		return LifecycleBinder.bind(this, Observable.create(sourceProvider))
			// UI 쓰레드로 스케줄링
			.observeOn(AppSchedulers.mainThread())
			// UI에 데이터 표시
			.doOnNext((item) -> updateContent(item))
			// 에러 처리
			.doOnError(listener)
			.onErrorResumeNext(Observable.empty());
	}


	public void startClockTimer() {
		// A new Timer is created on each call. The first tick comes after 50 ms and the next ones
		// every 1000 ms, and each tick posts setDateTime to the UI thread because it changes
		// views.
		setClockTimer(new Timer());
		TimerTask second = new TimerTask() {
			@Override
			public void run() {
				getActivity().runOnUiThread(WordFragment.this::setDateTime);
			}
		};
		getClockTimer().schedule(second, 50, 1000);
	}

	public void setDateTime() {
		// Tries up to four times. The first three failures retry at once, and after the fourth
		// (indexTimer 4 > 3) the date line is hidden and the loop ends.
		int indexTimer = 0;
		for (;;) {
			++indexTimer;
			try {
				_setDateTime();
				break;
			} catch (Exception e) {
				e.printStackTrace();
				if (indexTimer <= 3) {
					continue;
				}
				try {
					holder.datetime.setVisibility(View.GONE);
				} catch (Exception e2) {
				}
				break;
			}
		}
	}
	public void stopClockTimer() {
		// cancel stops future ticks and purge drops the cancelled tasks from the queue.
		if (getClockTimer() != null) {
			getClockTimer().cancel();
			getClockTimer().purge();
		}
	}

	public void _setDateTime() {
		long time = System.currentTimeMillis();
		// 요일, 날짜, 시간을 표시한다.
		String dateTime = DateUtils.formatDateTime(getActivity(), time, DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
		holder.datetime.setVisibility(View.VISIBLE);
		holder.datetime.setText(dateTime);
	}

	public synchronized MediaPlayer getMediaPlayer() {
		// Every call releases the previous player and returns a fresh one, so starting new speech
		// stops any playback still running.
		if (mediaPlayer != null) {
			releaseMediaPlayer();
		}
		mediaPlayer = new MediaPlayer();
		return mediaPlayer;
	}

	final float ALPHA_VALUE = 0.8f;

	private void setNotiBubble() {
		// setIcon refreshes the remote fields first, so the checks below use the latest values it
		// obtained.
		setIcon();
		CLog.d("NotiIcon","isShowIcon   "+isShowIcon);
		if (isShowIcon) {
			Glide.with(getContext()).load(iconImg).placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent).into(holder.gotoCoupang);
			holder.textCoupang.setText(iconText);
			// The first time, the want-day value is stored. It is then stored again whenever the
			// remote value differs from the stored one.
			if (PreferenceHelper.getSavedWantDay() == 0) {
				PreferenceHelper.saveWantDay(txtWantDay);
			}
			PreferenceHelper.setWantDay(txtWantDay);
			PreferenceHelper.setMaxCount(txtMaxCount);
			if (PreferenceHelper.getSavedWantDay() != txtWantDay) {
				PreferenceHelper.saveWantDay(txtWantDay);
			}
			// Dates are compared as yyyyMMdd integers, so a later day gives a larger number. When
			// the show count is below the want-day value and the day has changed, the count is
			// reset to the maximum.
			if(PreferenceHelper.getShowCount() < txtWantDay
					&& Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())) > Integer.parseInt(PreferenceHelper.getSavedDate())) {
				PreferenceHelper.resetShowCount(txtMaxCount);
			}
			// A show count below 2 marks the icon hidden and hides both views. Otherwise the icon
			// shows, and the bubble shows only when PreferenceHelper allows it.
			if (PreferenceHelper.getShowCount() < 2) {
				PreferenceHelper.markIconHidden();
				holder.gotoCoupang.setVisibility(View.GONE);
				holder.fieldCoupang.setVisibility(View.GONE);
			} else {
				holder.gotoCoupang.setVisibility(View.VISIBLE);
				holder.fieldCoupang.setVisibility(View.VISIBLE);
				if (PreferenceHelper.shouldShowBubble()) {
					holder.fieldCoupang.setVisibility(View.VISIBLE);
					// The Handler is bound to the thread that runs applyUiConfig, and after 7000
					// ms it hides the bubble again.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							holder.fieldCoupang.setVisibility(View.GONE);
						}
					}, 7000); // 7초 디레이
				} else {
					holder.fieldCoupang.setVisibility(View.GONE);
				}
			}
		} else {
			holder.gotoCoupang.setVisibility(View.GONE);
			holder.fieldCoupang.setVisibility(View.GONE);
		}
	}

	private void setIcon() {
		try {
			// fetchAndActivate is asynchronous, so getString returns the values active right now,
			// which may come from an earlier fetch.
			mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
			FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
			mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
			mFirebaseRemoteConfig.fetchAndActivate();
			String configName = "esko_icon";
			CLog.d("NotiIcon", "configName    " + configName);
			String bannerConfigure = mFirebaseRemoteConfig.getString(configName);
			CLog.d("NotiIcon", "bannerConfigure    " + bannerConfigure);
			// When Gson yields null, the icon is hidden and its state cleared. Malformed JSON
			// throws and reaches the same outcome in the catch.
			IconConfig adConfig = new Gson().fromJson(bannerConfigure, IconConfig.class);
			if (adConfig != null) {
				CLog.d("NotiIcon", "adConfig.is_show_icon  " + adConfig.isShowIcon() + "adConfig.icon_img   " + adConfig.getIconImg()+ "adConfig.icon_url   " + adConfig.getIconUrl()+ "adConfig.icon_txt   " + adConfig.getIconText()+ "adConfig.txt_want_day     " + adConfig.getTxtWantDay() + "adConfig.txt_max_count    " + adConfig.getTxtMaxCount());
				isShowIcon = adConfig.isShowIcon();
				iconImg = adConfig.getIconImg();
				iconUrl = adConfig.getIconUrl();
				iconText = adConfig.getIconText();
				txtWantDay = adConfig.getTxtWantDay();
				txtMaxCount = adConfig.getTxtMaxCount();
				// A remote flag that turns the icon off also clears the icon state stored in
				// preferences.
				if(!isShowIcon){
					PreferenceHelper.clearIconState();
				}
				
			} else {
				isShowIcon = false;
				PreferenceHelper.clearIconState();
			}
		} catch (Exception e) {
			Log.d("MainActionbar", "FirebaseRemoteConfig  error   :::   " + e);
			isShowIcon = false;PreferenceHelper.clearIconState();
		}
	}

	public void speakWebTTS(final String text) {
		// prepare blocks while the stream loads, so each call runs on its own thread. Any failure
		// is only logged.
		new Thread(() -> {
			try {
				final MediaPlayer mp = getMediaPlayer();
				// Every space becomes a plus before the text is used as the player's data source.
				String url = text.replaceAll(" ", "+");
				CLog.d("speakWebTTS => " + url);
				mp.setDataSource(url);
				mp.prepare();
				mp.start();
			} catch (Exception e) {
				CLog.e(e.getLocalizedMessage());
			}

		}).start();
	}

	public synchronized void releaseMediaPlayer() {
		// With no player it only clears the field, so onDestroy may call it after speech has
		// finished.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = null;
	}

	private void saveBookmark(Item item) {
		BookmarkDatabase bookmarkDb = BookmarkDatabase.getInstance(getActivity());

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		try {
			// The word is inserted into the favorites folder, and the sorted rows are read back
			// into the static array. Any exception gives the already-saved toast.
			Integer folderId = bookmarkDb.getFavoriteFolderId();
			WordContent content = (WordContent) item.getContent();
			bookmarkDb.insertItemBookmark(folderId, content.word, content.concise, item.id);

			boolean isOrderABC = prefs.getBoolean("setting_is_word_position_abc", false);
			final String fieldName = isOrderABC ? "word" : "position";
			JSONArray array = bookmarkDb.queryItemBookmarksSorted(folderId, fieldName);
			bookmark_array = array;

			CLog.e("JSONArray bookmark_array => " + bookmark_array.length());
			ToastUtil2.INSTANCE.message(R.string.bookmark_saved, Toast.LENGTH_SHORT);
		} catch (Exception e) {
			ToastUtil2.INSTANCE.message(R.string.bookmark_already, Toast.LENGTH_SHORT);

		} finally {
			// The instance is closed in every outcome. setBookMark below then opens it again and
			// pushes the array into the WordDb.
			BookmarkDatabase.closeInstance();

		}
		setBookMark();
	}

	private void saveDelete(Item item) { 	//이미 안 외운 즐겨찾기 단어 예외처리

		// Items shown from the bookmark category cannot be marked known.
		if(getDb().current().category_mask == WordDb.BOOKMARK_MASK) {
			ToastUtil2.INSTANCE.message(R.string.not_allow_favorite_know, Toast.LENGTH_SHORT);
			return;
		}
		// The request is also refused when the selected categories hold fewer than 2 items, so at
		// least one item remains. Example: a count of 1 shows the refusal toast.
		if(getDb().countItemsByMask(getDb().getSelectedCategoriesMask()) < 2L){
			ToastUtil2.INSTANCE.message(R.string.not_allow_delete_more, Toast.LENGTH_SHORT);
			return;
		}

		DeleteDatabase deleteMyDb = DeleteDatabase.getInstance(getActivity());
		try {
			Integer folderId = deleteMyDb.getFolderId();
			WordContent content = (WordContent) item.getContent();
			// The item is recorded in the known folder and flagged in WordDb. The view then moves
			// forward, or back when there is no next item.
			deleteMyDb.insertItem(folderId, content.word, content.concise, item.id);
			getDb().updateDeleteFlag(item.id, 0);
			ToastUtil2.INSTANCE.message(R.string.know_saved, Toast.LENGTH_SHORT);
			
			if(getDb().hasNext()) {
				doNext.subscribe();
			} else {
				doPrev.subscribe();
			}

		} catch (Exception e) {
			CLog.e("Exception => " + e.getLocalizedMessage());
		} finally {
			DeleteDatabase.closeInstance();
		}
	}

	public void setBookMark() {
		// Has no catch, so a failing query propagates to the caller, after the finally block has
		// closed the instance.
		BookmarkDatabase bookmarkDb = BookmarkDatabase.getInstance(getActivity());// 보관함 데이터베이스

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		try {
			Integer folderId = bookmarkDb.getFavoriteFolderId();
			boolean isOrderABC = prefs.getBoolean("setting_is_word_position_abc", false);
			// The sort field follows the same order setting that getDb reads when it opens the
			// database.
			final String fieldName = isOrderABC ? "word" : "position";
			JSONArray array = bookmarkDb.queryItemBookmarksSorted(folderId, fieldName);
			bookmark_array = array;
			getDb().setBookmarkArray(bookmark_array);
		} finally {
			BookmarkDatabase.closeInstance();
		}
	}

	private void drawExample(String data) {
		String text = data.replaceAll("\\n", "\n");
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// Clears the old example rows before adding the new ones.
		holder.exampleContainer.removeAllViewsInLayout();
		holder.exampleContainer.setOrientation(LinearLayout.VERTICAL);
		if (text.trim().length() > 0) {

			// Each line becomes its own HTML TextView. After every second line, a recite button
			// for the line before it and a spacer are added. Example: lines L0 to L3 give L0, L1,
			// a button for L0, a spacer, L2, L3, a button for L2 and a spacer.
			for (int i = 0; i < text.split("\n").length; i++) {
				LinearLayout rowExample = new LinearLayout(getActivity());
				rowExample.setOrientation(LinearLayout.VERTICAL);
				TextView rowTextExample = new TextView(getActivity());
				rowTextExample.setVisibility(View.VISIBLE);
				rowTextExample.setText(Html.fromHtml(text.split("\n")[i]));
				rowExample.addView(rowTextExample);

				rowTextExample.setTextAppearance(R.style.WdContentWordExampleText);
				// The size is read from a string preference with "15" as the default and parsed
				// again for each row.
				int size = Integer.parseInt(prefs.getString("setting_word_example_font_size", "15"));
				rowTextExample.setTextSize(size);

				holder.exampleContainer.addView(rowExample);

				// 2줄에 한번씩 하단 구분을 추가한다.
				boolean separate = ((i+1) % 2) == 0;
				// Here i is odd, so i-1 is always a valid index. Parenthesised text is removed and
				// the HTML tags are dropped before the line is recited.
				if(separate) {
					String line = text.split("\n")[i-1].replaceAll("\\([^)]*\\)", "");
					final String word = Html.fromHtml(line).toString();
					{
						ContextThemeWrapper buttonTheme = new ContextThemeWrapper(getActivity(), R.style.WdContentBottomImageButton);

						LinearLayout reciteButton = new LinearLayout(buttonTheme);
						TypedValue typedValue = new TypedValue();
						ImageView reciteImage = new ImageView(getActivity(), null, 0, R.style.WdContentBottomImageButtonImage);
						ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT
						);
						reciteButton.setLayoutParams(params);
						reciteImage.setImageResource(R.drawable.ic_headset_black_36dp);
						// The theme attribute resolves to a color resource id, which then tints
						// the headset drawable.
						getActivity().getTheme().resolveAttribute(R.attr.ref_book_content_text_color, typedValue, true);
						reciteImage.getDrawable().setColorFilter(ContextCompat.getColor(getActivity(), typedValue.resourceId), PorterDuff.Mode.SRC_ATOP);
						reciteButton.setOnClickListener((v) -> {
							recite(word);
						});
						reciteImage.setScaleX(0.5f);
						reciteImage.setScaleY(0.5f);
						reciteButton.addView(reciteImage);
						holder.exampleContainer.addView(reciteButton);
					}

					TextView bottomTextExample = new TextView(getActivity());
					bottomTextExample.setVisibility(View.VISIBLE);

					// separate is always true here, so each block ends with one HTML line break.
					bottomTextExample.setText(Html.fromHtml(separate? "<br />": ""));
					holder.exampleContainer.addView(bottomTextExample);
				}
			}
		}
	}

	/*
	 * 단어를 음성으로 읽어준다.
	 */
	public void recite(String word) {
		// The web engine is the default. It gets a URL built by WebTtsUrl with spaces turned into
		// plus signs; otherwise a TtsEvent with language ES is posted on the bus.
		boolean speech_engine = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("setting_default_web_tts", true);
		if (speech_engine) {
			speakWebTTS(WebTtsUrl.build(word.trim().replace(" ", "+")));
		} else {
			BusProvider.getInstance().post(new TtsEvent(word.trim(), TtsEvent.Language.ES));
		}
	}

	/**
	 * Every field looks up its view when the holder is built, so construction needs getView() to
	 * be non-null. An id missing from the layout leaves its field null, and each cast must match
	 * the view type in the layout.
	 */
	public class ViewHolder {
		public TextView categoryText = (TextView) getView().findViewById(R.id.category_text);
		public TextView progressText = (TextView) getView().findViewById(R.id.progress_text);
		public TextView datetime = (TextView) getView().findViewById(R.id.datetime);
		public RelativeLayout fieldCoupang = (RelativeLayout) getView().findViewById(R.id.field_coupang);
		public ImageView gotoCoupang = (ImageView) getView().findViewById(R.id.goto_coupang);
		public TextView textCoupang = (TextView) getView().findViewById(R.id.text_coupang);
		public LinearLayout wordItemContainer = (LinearLayout) getView().findViewById(R.id.wd_word_item_container);
		public TextView wordText = (TextView) getView().findViewById(R.id.wd_word_text);
		public TextView displayText = (TextView) getView().findViewById(R.id.wd_display_text);
		public LinearLayout voiceUsaContainer = (LinearLayout) getView().findViewById(R.id.wd_voice_usa_container);
		public TextView voiceUsaText = (TextView) getView().findViewById(R.id.wd_voice_usa_text);
		public LinearLayout voiceEngContainer = (LinearLayout) getView().findViewById(R.id.wd_voice_eng_container);
		public TextView voiceEngText = (TextView) getView().findViewById(R.id.wd_voice_eng_text);
		public TextView grammerText = (TextView) getView().findViewById(R.id.wd_grammer_text);
		public LinearLayout grammerContainer = (LinearLayout) getView().findViewById(R.id.wd_grammer_container);
		public LinearLayout conciseContainer = (LinearLayout) getView().findViewById(R.id.wd_concise_container);
		public TextView conciseText = (TextView) getView().findViewById(R.id.wd_concise_text);
		public LinearLayout exampleContainer = (LinearLayout) getView().findViewById(R.id.wd_example_container);
		public TextView exampleText = (TextView) getView().findViewById(R.id.wd_example_text);
		public LinearLayout exampleGuideContainer = (LinearLayout) getView().findViewById(R.id.wd_example_guide_container);
		public LinearLayout exampleGuideButton = (LinearLayout) getView().findViewById(R.id.wd_example_guide_button);
		public LinearLayout toeicItemContainer = (LinearLayout) getView().findViewById(R.id.wd_toeic_item_container);
		public TextView questionText = (TextView) getView().findViewById(R.id.wd_question_text);
		public TextView explanationText = (TextView) getView().findViewById(R.id.wd_explanation_text);
		public LinearLayout explanationContainer = (LinearLayout) getView().findViewById(R.id.wd_explanation_container);
		public TextView choiceText = (TextView) getView().findViewById(R.id.wd_choice_text);
		public RelativeLayout talkItemContainer = (RelativeLayout) getView().findViewById(R.id.wd_talk_item_container);
		public LinearLayout talkExampleContainer = (LinearLayout) getView().findViewById(R.id.wd_talk_example_container);
		public TextView talkExampleText = (TextView) getView().findViewById(R.id.wd_talk_example_text);
		public LinearLayout talkVoiceContainer = (LinearLayout) getView().findViewById(R.id.wd_talk_voice_container);
		public TextView talkVoiceText = (TextView) getView().findViewById(R.id.wd_talk_voice_text);
		public LinearLayout talkExplanationContainer = (LinearLayout) getView().findViewById(R.id.wd_talk_explanation_container);
		public TextView talkExplanationText = (TextView) getView().findViewById(R.id.wd_talk_explanation_text);
		public LinearLayout talkWordsContainer = (LinearLayout) getView().findViewById(R.id.wd_talk_words_container);
		public TextView talkWordsText = (TextView) getView().findViewById(R.id.wd_talk_words_text);
		public LinearLayout voiceTtsButton = (LinearLayout) getView().findViewById(R.id.wd_voice_tts_button);
		public LinearLayout talkTtsButtonContainer = (LinearLayout) getView().findViewById(R.id.wd_talk_tts_button_container);
		public LinearLayout talkTtsButton = (LinearLayout) getView().findViewById(R.id.wd_talk_tts_button);
		public RelativeLayout voiceItemContainer = (RelativeLayout) getView().findViewById(R.id.wd_voice_item_container);
		public LinearLayout voiceExplanationContainer = (LinearLayout) getView().findViewById(R.id.wd_voice_explanation_container);
		public TextView voiceExampleText = (TextView) getView().findViewById(R.id.wd_voice_example_text);
		public TextView voiceExplanationText = (TextView) getView().findViewById(R.id.wd_voice_explanation_text);
		public TextView voiceKoreanDisplayText = (TextView) getView().findViewById(R.id.wd_voice_korean_display_text);
		public TextView voiceVowelText = (TextView) getView().findViewById(R.id.wd_voice_vowel_text);
		public LinearLayout bottomActionContainer = (LinearLayout) getView().findViewById(R.id.wd_bottom_action_container);
		public LinearLayout voiceButton = (LinearLayout) getView().findViewById(R.id.voice_button);
		public LinearLayout bookmarkButton = (LinearLayout) getView().findViewById(R.id.bookmark_button);
		public LinearLayout moreButton = (LinearLayout) getView().findViewById(R.id.wd_more_button);
		public TextView moreButtonText = (TextView) getView().findViewById(R.id.wd_more_button_text);
		public LinearLayout collapseButton = (LinearLayout) getView().findViewById(R.id.wd_collapse_button);
		public LinearLayout itemContentContainer = (LinearLayout) getView().findViewById(R.id.wd_item_content_container);
		public TextView contentText = (TextView) getView().findViewById(R.id.wd_content_text);
		public DeepScrollView scroll = (DeepScrollView) getView().findViewById(R.id.wd_scroll);
		public LinearLayout prevButton = (LinearLayout) getView().findViewById(R.id.prev_button);
		public TextView prevButtonText = (TextView) getView().findViewById(R.id.prev_button_text);
		public LinearLayout nextButton = (LinearLayout) getView().findViewById(R.id.next_button);
		public TextView nextButtonText = (TextView) getView().findViewById(R.id.next_button_text);
	}

}
