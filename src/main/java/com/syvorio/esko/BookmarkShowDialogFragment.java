/*
 * Shows a full-screen dialog that pages through bookmarked words, one word's details at a time.
 * Each row of the JsonArrayAdapter supplies an id, which is looked up in a WordDb opened on
 * demand, and the Item's WordContent fills the ViewHolder's views. Three Rx observables built in
 * the constructor load the current, previous or next item when subscribed, pass it to
 * updateContent on the main thread, and end quietly after a per-direction error handler runs.
 * onStart shows the current item, onStop closes the database, and the voice button posts a TTS
 * event for the shown word.
 */
package com.syvorio.esko;

import alib.word.dialog.BaseDialogFragment;
import alib.word.model.Item;
import alib.word.model.content.WordContent;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import lib.page.core.JsonArrayAdapter;
import lib.page.core.WordDb;
import lib.page.core.BusProvider;
import lib.page.core.LifecycleBinder;
import lib.page.core.TintHelper;
import lib.page.core.TtsEvent;
import lib.page.core.WordCipher;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import lib.page.core.util.CLog;

public class BookmarkShowDialogFragment extends BaseDialogFragment {

    /**
     * Opened by getDb and closed and cleared in onStop, so each start opens a fresh instance.
     */
    private WordDb wordDb;
    private JsonArrayAdapter adapter;
    /**
     * Index into the adapter; it moves only when a loaded item has a non-empty key.
     */
    private int currentPos;

    private ViewHolder holder;

    /**
     * Each subscription runs its source again, so the position is read at subscribe time and not
     * when the observable is built.
     */
    Observable<Item> doCurrent;
    Observable<Item> doPrev;
    Observable<Item> doNext;

    public BookmarkShowDialogFragment() {
        // Errors loading the current item are only logged. An exception while loading the previous
        // or next item shows the first or last alert instead of changing the content.
        doCurrent = this.createCategoryItemObservable(subscriber -> subscriber.onNext(this.getItemAndSetCurrent(currentPos)), CLog::e);
        doPrev = this.createCategoryItemObservable(subscriber -> subscriber.onNext(this.getItemAndSetCurrent(currentPos - 1)), e -> {
            this.showAlertDialog(R.string.dialog_title_info_first);
        });
        doNext = this.createCategoryItemObservable(subscriber -> subscriber.onNext(this.getItemAndSetCurrent(currentPos + 1)), e -> {
            this.showAlertDialog(R.string.dialog_title_info_last);
        });
    }

    /**
     * Needs the inflated view, so it runs from onActivityCreated.
     */
    private void applyUiConfig() {
        for (int res : new Integer[] { R.id.voice_button_image, R.id.prev_button_image, R.id.next_button_image }) {

            TintHelper.tintImage(this.getActivity(), R.attr.ref_light_button_text_default_color, (ImageView) getView().findViewById(res));
        }
    }

    /**
     * Looks the item up by its word text (stored through the word cipher), while getItem(int)
     * looks it up by id.
     */
    private Item getItem() {
        // Reads the word at currentPos, so it matches the item now shown. Any exception from
        // encryption or lookup is rethrown unchecked.
        String key = adapter.getItem(currentPos).optString("word");
        try {
            return this.getDb().findItemByKey(WordCipher.encode(new WordCipher().encrypt(key)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Item getItem(int position) {
        int id = adapter.getItem(position).optInt("id");
        // Only the item part of the lookup result is returned.
        return this.getDb().findItemById(id, false).item;
    }

    /**
     * Adapter and position are kept in fields, not in the arguments Bundle, so only this instance
     * holds them; an instance that the host recreates has no adapter and closes.
     */
    public static BookmarkShowDialogFragment newInstance(@NonNull JsonArrayAdapter adapter, int currentPos) {
        BookmarkShowDialogFragment f = new BookmarkShowDialogFragment();
        f.adapter = adapter;
        f.currentPos = currentPos;
        return f;
    }

    /**
     * Each optional section is shown only when its field is non-empty. The concise section is
     * always shown, and the scroll position resets for every item.
     */
    private void updateContent(@NonNull final Item item) {

        WordContent content = (WordContent) item.getContent();

        boolean hasVoiceEng = !TextUtils.isEmpty(content.voice_eng);
        boolean hasVoiceUsa = !TextUtils.isEmpty(content.voice_usa);
        boolean hasGrammer = !TextUtils.isEmpty(content.grammer);
        boolean hasDisplay = !TextUtils.isEmpty(content.display);

        // 스크롤을 초기화
        holder.scrollView.scrollTo(0, 0);

        holder.conciseContainer.setVisibility(View.VISIBLE);

        if (hasDisplay) {
            holder.displayText.setVisibility(View.VISIBLE);
        } else {
            holder.displayText.setVisibility(View.GONE);
        }

        if (hasVoiceUsa) {
            holder.voiceUsaContainer.setVisibility(View.VISIBLE);
        } else {
            holder.voiceUsaContainer.setVisibility(View.GONE);
        }

        if (hasVoiceEng) {
            holder.voiceEngContainer.setVisibility(View.VISIBLE);
        } else {
            holder.voiceEngContainer.setVisibility(View.GONE);
        }

        if (hasGrammer) {
            holder.grammerContainer.setVisibility(View.VISIBLE);
        } else {
            holder.grammerContainer.setVisibility(View.GONE);
        }

        // The position shown is 1-based: currentPos 2 with 10 rows passes 3 and 10 to
        // progress_format.
        holder.progressText.setText(String.format(getString(R.string.progress_format), currentPos + 1, adapter.getCount()));

        holder.wordText.setText(content.word);
        holder.displayText.setText(content.display);
        holder.voiceUsaText.setText(content.voice_usa);

        if (hasDisplay) {
            holder.displayText.setVisibility(View.VISIBLE);
        } else {
            holder.displayText.setVisibility(View.GONE);
        }

        holder.grammerText.setText(content.conciseGrammer());
        holder.conciseText.setText(content.conciseForDisplay());
        holder.contentText.setText(content.content);

    }

    /**
     * 네비게이트 버튼 이벤트 바인딩
     */
    public void bindNavigatorEvents() {
        // Each click subscribes again, so every press starts its own load from the currentPos of
        // that moment.
        holder.prevButton.setOnClickListener(v -> {
            this.doPrev.subscribe();
        });

        holder.nextButton.setOnClickListener(v -> {
            this.doNext.subscribe();
        });

        holder.closeButton.setOnClickListener(v -> {
            // Allowing state loss lets the close button work even after the host has saved its
            // state.
            this.dismissAllowingStateLoss();
        });
    }

    /**
     * Clearing the field makes the next getDb call open a new database.
     */
    public void closeWordDb() {
        if (this.wordDb != null) {
            this.wordDb.closeRepository();
            this.wordDb = null;
        }
    }

    /**
     * observable을 생성한다.
     *
     * @param source
     * @param onError error handling
     */
    public Observable<Item> createCategoryItemObservable(Observable.OnSubscribe<Item> source, Action1<Throwable> onError) {

        // observeOn comes before doOnNext and doOnError, so view updates and alert dialogs run on
        // the main thread. onErrorResumeNext turns the error into an empty completion, which lets
        // the bare subscribe() calls avoid RxJava's error-not-implemented exception.
        return LifecycleBinder.bind(this,
                Observable.create(source)).observeOn(AndroidSchedulers.mainThread()).doOnNext(item -> {
            this.updateContent(item);

        }).doOnError(onError).onErrorResumeNext(Observable.empty());
    }

    public WordDb getDb() {
        if (wordDb == null) {
            boolean isPositionAbc = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("setting_is_word_position_abc", false);
            wordDb = new WordDb(getActivity(), isPositionAbc, WordFragment.bookmark_array);
        }
        return wordDb;
    }

    /**
     * 해당 포지션의 아이템을 반환하고 정상적으로 있으면 current로 설정하여 현재 위치를 변경한다.
     *
     * @param position
     * @return
     */
    public Item getItemAndSetCurrent(int position) {
        // If the lookup throws, currentPos stays as it was. If the key is empty, the item is still
        // returned and shown, but the position does not move.
        Item item = this.getItem(position);
        if (!TextUtils.isEmpty(item.key)) {
            this.currentPos = position;
        }
        return item;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (adapter == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The holder must exist before onStart subscribes doCurrent, because updateContent writes
        // into it. onActivityCreated runs before onStart.
        holder = new ViewHolder(getView());

        this.bindNavigatorEvents();

        holder.voiceButton.setOnClickListener(this::onClickVoiceButton);

        this.applyUiConfig();
    }

    public void onClickVoiceButton(View v) {
        // The voice button looks the item up by word text, not by id. A non-null display is spoken
        // even when it is empty, and the word is spoken only when display is null.
        WordContent content = (WordContent) this.getItem().getContent();
        if (content.display != null) {
            this.recite(content.display);
        } else {
            this.recite(content.word);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The title feature has to be dropped before the dialog's content is set, so it happens
        // ahead of inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_bookmark_show, container);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The window is widened to fill the screen on every resume.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the database that onStop closed is reopened when the current
        // item reloads.
        doCurrent.subscribe();
    }

    @Override
    public void onStop() {
        closeWordDb();
        super.onStop();
    }

    /**
     * 음성으로 단어 읽기
     *
     * @param word
     */
    public void recite(String word) {

        boolean setting_default_web_tts = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("setting_default_web_tts", true);

        // Posts the trimmed text on the shared bus, tagged with the ES language.
        BusProvider.getInstance().post(new TtsEvent(word.trim(), TtsEvent.Language.ES));
    }

    public void showAlertDialog(@StringRes int message) {
        // The OK button has no action beyond closing the alert.
        new AlertDialog.Builder(getActivity()).setIcon(R.drawable.ic_blank_glass).setTitle(message).setPositiveButton(android.R.string.ok, (dialog, which) -> {

        }).create().show();
    }

    public class ViewHolder {
        public TextView progressText, wordText;
        public TextView grammerText;
        public TextView displayText, contentText;
        public LinearLayout voiceButton, voiceUsaContainer, voiceEngContainer;
        public LinearLayout grammerContainer;
        public LinearLayout conciseContainer;
        public LinearLayout nextButton, prevButton;
        public TextView voiceUsaText, voiceEngText;
        public TextView conciseText;
        public TextView closeButton;

        public ScrollView scrollView;

        /**
         * Every id is looked up in the inflated dialog_bookmark_show layout, and a missing id
         * leaves its field null.
         */
        public ViewHolder(View view) {
            progressText = (TextView) view.findViewById(R.id.progress_text);
            voiceButton = (LinearLayout) view.findViewById(R.id.voice_button);
            wordText = (TextView) view.findViewById(R.id.wd_word_text);
            displayText = (TextView) view.findViewById(R.id.wd_display_text);

            voiceUsaContainer = (LinearLayout) view.findViewById(R.id.wd_voice_usa_container);
            voiceUsaText = (TextView) view.findViewById(R.id.wd_voice_usa_text);
            voiceEngContainer = (LinearLayout) view.findViewById(R.id.wd_voice_eng_container);
            voiceEngText = (TextView) view.findViewById(R.id.wd_voice_eng_text);

            grammerContainer = (LinearLayout) view.findViewById(R.id.wd_grammer_container);
            grammerText = (TextView) view.findViewById(R.id.wd_grammer_text);

            conciseContainer = (LinearLayout) view.findViewById(R.id.wd_concise_container);
            conciseText = (TextView) view.findViewById(R.id.wd_concise_text);

            contentText = (TextView) view.findViewById(R.id.wd_content_text);

            scrollView = (ScrollView) view.findViewById(R.id.wd_scroll);
            closeButton = (TextView) view.findViewById(R.id.close_button);
            nextButton = (LinearLayout) view.findViewById(R.id.next_button);
            prevButton = (LinearLayout) view.findViewById(R.id.prev_button);

        }

    }

}
