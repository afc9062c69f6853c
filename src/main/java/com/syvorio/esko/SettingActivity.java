/*
 * Builds the settings screen from a preference XML resource and handles its clicks and value
 * changes, a remote-config banner, and a popup that lists up to three favourite words. onCreate
 * sets the Korean locale, inflates the layout, loads and applies the banner config, and fills the
 * popup. onPostCreate then adds the preferences and binds their listeners. While it binds, the
 * shared change listener runs with stored values only to refresh summaries, because the
 * preferenceReady flag becomes true only at the end of onPostCreate. After that, user changes
 * write expiry time stamps, reset the timeout interval, or finish the screen on a theme change.
 */
package com.syvorio.esko;

import alib.word.RadioButtonPreference;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.syvorio.esko.common.BookmarkActivity;
import com.syvorio.esko.common.MainActivity2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import lib.page.core.AdApplication;
import lib.page.core.BannerConfig;
import lib.page.core.BookmarkDatabase;
import lib.page.core.BookmarkNavigator;
import lib.page.core.ClipboardHelper;
import lib.page.core.WordDb;
import lib.page.core.IntentHelper;
import lib.page.core.ProgressResetHelper;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;
import lib.page.core.util.ToastUtil2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its view references in public fields, which onCreate and setupTodayWords fill. Because
 * those fields are set in onCreate, the preference bindings in onPostCreate run after the views
 * exist.
 */
public class SettingActivity extends PreferenceActivity {

	public static final String TAG = "SettingActivity";
	
	public WebView webView;

	/**
	 * Set by loadOpenAdConfig from remote config. It stays false when the config is missing,
	 * cannot be parsed, or the load throws.
	 */
	public boolean showOpenAd = false;

	/**
	 * Read by updateBanner to show or hide the banner layout. loadBannerConfig sets it back to
	 * false on a null config or an exception.
	 */
	public boolean showBanner = false;

	/**
	 * Opened when the banner layout is clicked. The value is read at click time, so it reflects
	 * whatever loadBannerConfig stored.
	 */
	public String bannerUrl = "";

	public String bannerText = "";

	/**
	 * A non-empty value switches updateBanner into image mode. It starts as an empty string so the
	 * isEmpty check has a value before any config is read.
	 */
	public String bannerImage = "";

	public FirebaseRemoteConfig remoteConfig;

	public Button shortcutButton;
	public Button lockscreen;
	public LinearLayout lockscreenLayout;
	public LinearLayout shortcutLayout;

	public TextView shortcutText;
	public FrameLayout popup_dim;
	public LinearLayout popup_slide_main;
	public Button lockscreenButton;
	public TextView today_word1;
	public TextView today_word2;
	public TextView today_word3;
	public TextView today_mean1;
	public TextView today_mean2;
	public TextView today_mean3;
	public TextView today_txt;
	public TextView favorite_empty;
	public LinearLayout today_layout;

	/**
	 * Stays false while onPostCreate feeds the stored values through the change listener. Until it
	 * turns true, that listener only updates summaries and does not write stamps, track changes,
	 * or finish the activity.
	 */
	public boolean preferenceReady = false;

	/**
	 * One listener is shared by the list, theme and TTS radio preferences. It routes on the
	 * preference key and type, and it always returns true so the framework keeps the new value.
	 */
	public Preference.OnPreferenceChangeListener PREFERENCE_CHANGE_LISTENER = new Preference.OnPreferenceChangeListener() {
		// The list value that means "until tomorrow midnight" rather than a number of minutes.
		private final int defaultValue = -1;

		// Writes the expiry stamp only once the screen is ready, then sets the summary from
		// whatever stamp is stored. The empty default read during binding never reaches parseInt,
		// because preferenceReady is still false at that point.
		private void handleExpireTime(
				final Preference preference,
				final Object newValue,
				final SharedPreferences prefs
		) {
			final long now = System.currentTimeMillis();

			if ( preferenceReady ) {

				int minutes = Integer.parseInt(newValue.toString());

				if ( minutes == defaultValue ) {
					final Date midnight = getTomorrowMidnight();
					// For example, at 22:30 midnight is 90 minutes away, so minutes becomes 90
					// here and then 91 after the increment below.
					minutes = (int) ((midnight.getTime() - now) / 60000);
				}

				// Any non-zero choice gets one extra minute. For example, "30" becomes 31 minutes,
				// giving a stamp of now plus 1,860,000 ms. "0" gives a stamp equal to now and
				// clears the summary.
				if (!newValue.equals("0")) {
					minutes++;
				} else {
					preference.setSummary(null);
				}

				final long expireStamp = (long) minutes * 60000 + now;

				prefs.edit()
					.putLong("setting_onscreen_expire_time_stamp", expireStamp)
					.apply();
			}

			// Reading the saved stamp back means that, during binding, the summary shows a
			// previously stored future expiry. A stamp that is already past leaves the summary as
			// it was.
			final long expireTimestamp
					= prefs.getLong("setting_onscreen_expire_time_stamp", 0);

			if ( expireTimestamp > now ) {
				final CharSequence value = DateUtils.getRelativeDateTimeString(
						SettingActivity.this, expireTimestamp, DateUtils.MINUTE_IN_MILLIS,
						DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME
				).toString();

				final String summary = getString( R.string.format_guide_message_for_relative_time, value );
				preference.setSummary(summary);
			}
		}

		// Sets the list summary and maps each interval option to the minute count that is stored.
		// For example, "per30min" stores 29. A value matching none of the three options stores 0.
		private void handleTimeoutChange(
				final Preference preference, final Object newValue,
				final SharedPreferences prefs
		) {
			final String stringValue = newValue.toString();
			final ListPreference listPreference = (ListPreference) preference;
			final int index = listPreference.findIndexOfValue(stringValue);
			preference.setSummary( index >= 0 ? listPreference.getEntries()[index] : null);
			final Object[][] timeoutMinuteList = {
					{"per10min", 9},
					{"per30min", 29},
					{"per60min", 59}
			};
			int intervalMinute = 0;
			for (Object[] timeoutInfo : timeoutMinuteList) {
				final String summaryString = timeoutInfo[0].toString();
				if ( TextUtils.equals(summaryString, stringValue) )
					intervalMinute = (int) timeoutInfo[1];
			}

			prefs.edit()
				.putInt("setting_onscreen_timeout_minute", intervalMinute)
				.apply();
		}

		// Once ready, it first resets the stored timeout to 0. A plain expiry choice therefore
		// clears any earlier interval, while an interval choice overwrites it with its own minute
		// count. Values containing "per" are interval options; all other values are minute counts
		// handled as expiry times.
		private void dispatchPreferenceChange(
				final Preference preference,
				final Object newValue
		) {
			final SharedPreferences prefs
					= PreferenceManager.getDefaultSharedPreferences(SettingActivity.this);
			final String stringValue = newValue.toString();

			if ( preferenceReady ) {
				prefs.edit()
					.putInt("setting_onscreen_timeout_minute", 0)
					.apply();

				trackExpireTimeChange(SettingActivity.this, newValue);
			}

			if ( stringValue.contains("per") )
				handleTimeoutChange(preference, newValue, prefs);
			else
				handleExpireTime(preference, newValue, prefs);
		}

		// During binding the theme preference is not ready, so it falls through to the generic
		// list branch and only gets its summary.
		@Override
		public boolean onPreferenceChange(final Preference preference, final Object newValue) {
			// A radio preference's checked state comes straight from the Boolean value passed in,
			// which is either the stored value at bind time or the new value.
			if (preference instanceof RadioButtonPreference) {
				final boolean isSelected = getSelectedTtsKey(SettingActivity.this).equals(preference.getKey());
				((RadioButtonPreference) preference).setChecked((Boolean) newValue);
			}
			if (TextUtils.equals("setting_onscreen_expire_time", preference.getKey())
					&& preference instanceof ListPreference ) {
				dispatchPreferenceChange(preference, newValue);
			} else if ( preferenceReady
					&& TextUtils.equals("setting_main_theme", preference.getKey())
					&& preference instanceof ListPreference ) {
				// The theme is written here explicitly, so it is already in shared preferences
				// when the caller receives RESULT_OK and the screen finishes.
				PreferenceManager.getDefaultSharedPreferences(SettingActivity.this).edit()
					.putString("setting_main_theme", newValue.toString())
					.apply();
				trackThemeChange(SettingActivity.this, newValue);

				setResult(RESULT_OK, new Intent());
				finish();
			} else if ( preference instanceof ListPreference ) {
				// For list preferences, look up the correct display value in
				// the preference's 'entries' list.
				final String stringValue = newValue.toString();

				final ListPreference listPreference = (ListPreference) preference;
				final int index = listPreference.findIndexOfValue(stringValue);
				preference.setSummary( index >= 0 ? listPreference.getEntries()[index] : null);
			} else if (preference instanceof CheckBoxPreference) {

			}

			return true;
		}
	};

	/**
	 * Delegates every bound preference click to handlePreferenceClick.
	 */
	public Preference.OnPreferenceClickListener PREFERENCE_CLICK_LISTENER = preference -> handlePreferenceClick(preference);

	/**
	 * Switches on the preference key. A key with no matching case does nothing, and the method
	 * always reports the click as handled.
	 */
	private boolean handlePreferenceClick(Preference preference) {
		getApplication();
		switch ( preference.getKey() ) {
			case "setting_move_to_word_setting" : {
				final Intent intent = new Intent(SettingActivity.this, SettingWordActivity.class);
				startActivity(intent);
				break;
			}
			case "setting_move_to_talk_setting" : {
				final Intent intent = new Intent(SettingActivity.this, SettingTalkActivity.class);
				startActivity(intent);
				break;
			}
			case "setting_share_app" : {
				// Sharing and copying build the same message, but each uses a different URL
				// resource.
				IntentHelper.shareText(
						SettingActivity.this, "", buildShareText(getString(R.string.google_url_3)),
						getString(R.string.select_app_for_share)
				);
				break;
			}
			case "setting_copy_current_content" : {
				ClipboardHelper.copyText(
						SettingActivity.this, buildShareText(getString(R.string.google_url_2)),
						getString(R.string.message_after_copy)
				);
				break;
			}
			case "setting_reset_all_favorite" : {
				resetAllFavorites();
				break;
			}
			case "setting_voice_of_customer" : {
				IntentHelper.openUrl(SettingActivity.this, getString(R.string.url_voice_of_customer));
				break;
			}
			case "setting_reset_progress" : {
				confirmResetProgress();
				break;
			}
			// The Play Store entry and the app info entry open the same URL.
			case "setting_go_google_play" :
			case "setting_appinfo" : {
				IntentHelper.openUrl(SettingActivity.this, getString(R.string.google_url_5));
				break;
			}
			case "setting_move_to_bookmarks" : {
				final Intent intent = new Intent(this, BookmarkActivity.class);
				startActivity(intent);
				break;
			}
		}
		return true;
	}

	/**
	 * Joins the prefix, the postfix, a space and the URL. For example, a prefix "A", a postfix "B"
	 * and the URL "u" give "AB u".
	 */
	public String buildShareText(final String websiteUrl) {
		final StringBuilder sb = new StringBuilder();
		final String prefix = getString(R.string.share_message_prefix);
		if ( prefix != null ) sb.append(prefix);
		final String postfix = getString(R.string.share_message_postfix);
		if ( postfix != null ) sb.append(postfix);
		sb.append(" ").append(websiteUrl);
		return sb.toString();
	}

	/**
	 * The key of the TTS radio that should be checked. onPostCreate sets it from preferences,
	 * onTtsRadioSelected updates it, and updateTtsRadioButtons reads it.
	 */
	public String selectedTtsKey;
	/**
	 * Filled in onPostCreate with the system and the web TTS radio preferences, in that order.
	 */
	public ArrayList<RadioButtonPreference> ttsRadioPreferences = new ArrayList<RadioButtonPreference>();

	/**
	 * Back and the close button both finish with RESULT_OK and an empty intent.
	 */
	@Override
	public void onBackPressed() {
		onFinish(null);
	}

	private void onFinish(View view) {
		setResult(RESULT_OK, new Intent());
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These flags let the screen show over the lock screen and dismiss the keyguard.
		final Window window = getWindow();
		window.addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
		);

		// The locale is applied before setContentView so that the layout inflates with the Korean
		// resources.
		fixLocale();

		setContentView(R.layout.activity_setting);

		webView = findViewById(R.id.mWebview);
		shortcutLayout = findViewById(R.id.layout_shortcut);
		shortcutText = findViewById(R.id.text_shortcut);
		shortcutButton = findViewById(R.id.btn_shortcut);
		popup_dim = findViewById(R.id.popup_dim);
		popup_slide_main = findViewById(R.id.popup_slide_main);
		lockscreenLayout = findViewById(R.id.btn_lockscreen_container);
		lockscreenButton = findViewById(R.id.btn_lockscreen);

		webView.setVisibility(View.GONE);

		// loadBannerConfig fills the banner fields that updateBanner reads next. setupTodayWords
		// needs popup_slide_main, popup_dim and lockscreenButton, which are found above.
		loadBannerConfig();
		updateBanner();
		setupTodayWords();

		findViewById(android.R.id.closeButton).setOnClickListener(
				view -> onFinish(view)
		);
		shortcutLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Context context = v.getContext();
				IntentHelper.openUrl(context, bannerUrl);
			}
		});
	}

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("deprecation")
	@SuppressLint("WrongConstant")
	@Override
	public void onPostCreate(final Bundle savedInstanceState) {
		// The preferences are added here, after onCreate has set the content view.
		super.onPostCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preference_setting);

		// Each key here must exist in the XML. Binding attaches the change listener and
		// immediately runs it with the stored string so the summaries are shown.
		final String[] requiredList = {
				"setting_onscreen_show_order",
				"setting_onscreen_expire_time",
				"setting_main_theme",
				"setting_word_example_count"
		};
		for (final String preferenceKey : requiredList) {
			this.bindStringPreference(findPreference(preferenceKey));
		}

		// Every key listed must exist in the XML. A missing key gives a null from findPreference,
		// and the call below then throws.
		final String[] preferenceList = {
				"setting_onscreen_show_order",
				"setting_share_app",
				"setting_voice_of_customer",
				"setting_go_google_play",
				"setting_move_to_bookmarks",
				"setting_appinfo",
				"setting_onscreen_expire_time",
				"setting_main_theme",
				"setting_default_lock_enable",
				"setting_is_show_datetime",
				"setting_reset_progress",
				"setting_reset_all_favorite",
				"setting_move_to_word_setting",
				"setting_move_to_talk_setting",
				"setting_copy_current_content",
				"setting_word_example_count",
				"setting_is_word_position_abc"
		};
		for (final String preferenceKey : preferenceList) {
			findPreference(preferenceKey).setOnPreferenceClickListener(PREFERENCE_CLICK_LISTENER);
		}

		Preference appInfo = findPreference("setting_appinfo");
		appInfo.setIcon(R.drawable.ic_launcher);
		// The title reads as the app name followed by " v" and the version, for example "Name
		// v2.3.30".
		appInfo.setTitle(getString(R.string.app_name) + " v" + getVersionName());

		SharedPreferences prefs
				= PreferenceManager.getDefaultSharedPreferences(this);

		this.ttsRadioPreferences.add((RadioButtonPreference) getPreferenceManager().findPreference("setting_default_system_tts"));
		this.ttsRadioPreferences.add((RadioButtonPreference) getPreferenceManager().findPreference("setting_default_web_tts"));

		// Both reads default to true, and the web check runs second. With nothing stored, or with
		// both flags true, the web TTS key is the one selected.
		if (prefs.getBoolean("setting_default_system_tts", true))
			selectedTtsKey = "setting_default_system_tts";
		if ( prefs.getBoolean("setting_default_web_tts", true) )
			selectedTtsKey = "setting_default_web_tts";

		for (final RadioButtonPreference preference : ttsRadioPreferences) {
			preference.setListener(this::onTtsRadioSelected);
		}

		// Binding runs the change listener with each stored Boolean, which sets the radio's
		// checked state. The defaults used here are false for system and true for web.
		this.bindBooleanPreference(
				getPreferenceManager().findPreference("setting_default_system_tts"), Boolean.FALSE
		);
		this.bindBooleanPreference(
				getPreferenceManager().findPreference("setting_default_web_tts"), Boolean.TRUE
		);

		// Both TTS entries start external screens and return false, which reports the click as not
		// handled.
		findPreference("setting_default_system_tts_choice").setOnPreferenceClickListener(preference ->
				openTtsSettings(preference)
		);
		findPreference("setting_default_system_tts_install").setOnPreferenceClickListener(preference ->
				openTtsInstall(preference)
		);

		// Set last, so that all the binding calls above count as initialisation rather than as
		// user changes.
		preferenceReady = true;
	}

	/**
	 * Records the tapped key and refreshes the whole group, so exactly one of the two radios ends
	 * up checked.
	 */
	private void onTtsRadioSelected(final RadioButtonPreference preference) {
		if ( preference instanceof RadioButtonPreference ) {
			selectedTtsKey = preference.getKey();
			updateTtsRadioButtons();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}


	/**
	 * Opens the system TTS settings with the action string in a new task.
	 */
	private boolean openTtsSettings(Preference preference) {
		final Intent intent = new Intent();
		intent.setAction("com.android.settings.TTS_SETTINGS");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		return false;
	}



	/**
	 * Tries the Play Store app scheme first. If no activity can handle it, it falls back to the
	 * web page for the same package.
	 */
	private boolean openTtsInstall(Preference preference) {
		try {
			startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.google.android.tts"))
			);
		} catch (ActivityNotFoundException anfe) {
			startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.tts"))
			);
		}
		return false;
	}







	/**
	 * Writes true for the selected key and false for every other key, then mirrors that state on
	 * the radio. For example, when web is selected, system is stored as false and web as true.
	 */
	public final void updateTtsRadioButtons() {
		for (final RadioButtonPreference preference : ttsRadioPreferences) {
			if ( preference instanceof RadioButtonPreference ) {
				final boolean isSelected = selectedTtsKey.equals(preference.getKey());
				SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor e = pf.edit();

				e.putBoolean(preference.getKey(), isSelected).apply();
				e.commit();
				preference.setChecked(isSelected);
			}
		}
	}



	/**
	 * Attaches the shared listener, then calls it once with the stored string, using "" when
	 * unset, so the summary matches the saved value before any user change.
	 */
	public final void bindStringPreference(final Preference preference) {
		preference.setOnPreferenceChangeListener(PREFERENCE_CHANGE_LISTENER);
		final String value = PreferenceManager.getDefaultSharedPreferences(preference.getContext())
				.getString(preference.getKey(), "");
		PREFERENCE_CHANGE_LISTENER.onPreferenceChange(preference, value);
	}

	/**
	 * Does the same as bindStringPreference for Boolean preferences, with a caller-supplied
	 * default when the key is unset.
	 */
	public final void bindBooleanPreference(final Preference preference, final Boolean defaultValue) {
		preference.setOnPreferenceChangeListener(PREFERENCE_CHANGE_LISTENER);
		final Boolean value = PreferenceManager.getDefaultSharedPreferences(
				preference.getContext()
		).getBoolean(preference.getKey(), defaultValue);
		PREFERENCE_CHANGE_LISTENER.onPreferenceChange(preference, value);
	}

	/**
	 * Sets the Korean locale as the JVM default and in the resource configuration. Any exception
	 * is logged and the screen continues with the locale it had.
	 */
	public final void fixLocale() {
		try {
			final Locale locale = Locale.KOREA;
			final Resources resources = getResources();
			final Configuration config = new Configuration();
			Locale.setDefault(locale);
			config.locale = locale;
			resources.updateConfiguration(config, resources.getDisplayMetrics());
		} catch (Exception e) {
			CLog.e("fixLocale(): " + Locale.KOREA + ", e:" + e.getMessage());

			return;
		}
	}
	/**
	 * When no categories are selected it shows an error toast, closes the repository and stops.
	 * Otherwise it asks for confirmation before deleting.
	 */
	public void resetAllFavorites() {
		final BookmarkNavigator<WordDb> bookmarkNavigator = new WordDb(
				SettingActivity.this, true, WordFragment.bookmark_array
		);
		if (bookmarkNavigator.getSelectedCategoriesMask() == WordDb.NO_SELECTION) {
			ToastUtil2.INSTANCE.message( R.string.error_reset_favorite, Toast.LENGTH_SHORT );
			bookmarkNavigator.closeRepository();
			return;
		}

		new AlertDialog.Builder(this)
				.setTitle(R.string.setting_reset_all_favorite_dialog_title)
				.setMessage(R.string.setting_reset_all_favorite_dialog_description)
				.setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
					clearAllFavorites(dialogInterface, i);
				}).setNegativeButton(android.R.string.cancel, (dialogInterface, i) ->
				onDialogCancel(dialogInterface, i)
		).setIcon(R.drawable.ic_warning_amber_48dp).show();
	}

	/**
	 * Deletes every bookmark in the favourite folder. The finally block closes the shared instance
	 * even if the delete throws.
	 */
	private void clearAllFavorites(DialogInterface dialogInterface, int i) {
		BookmarkDatabase bookmarkDatabase = BookmarkDatabase.getInstance(SettingActivity.this);
		try {

			bookmarkDatabase.deleteItemBookmarksInFolder(bookmarkDatabase.getFavoriteFolderId());
		} finally {
			BookmarkDatabase.closeInstance();
		}
	}

	/**
	 * Left empty; the dialog dismisses itself when a button is pressed.
	 */
	public static void onDialogCancel(final DialogInterface dialogInterface, final int n) {
	}

	/**
	 * The progress reset runs only from the positive button; cancelling does nothing.
	 */
	public void confirmResetProgress() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.setting_reset_progress_dialog_title)
				.setMessage(R.string.setting_reset_progress_dialog_description)
				.setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
					resetProgress(dialogInterface, i);
				}).setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
			onDialogDismiss(dialogInterface, i);
		}
		).setIcon(R.drawable.ic_warning_amber_48dp).show();
	}
	public static void onDialogDismiss(final DialogInterface dialogInterface, final int n) {
	}

	private void resetProgress(DialogInterface dialogInterface, int i) {
		ProgressResetHelper.resetProgress(this);
	}
	/**
	 * Forwards to the instance method on the given activity.
	 */
	public static void trackThemeChange(final SettingActivity activity, final Object newValue) {
		activity.trackThemeSetting(newValue);
	}
	public final void trackThemeSetting(final Object newValue) {
		final Application application = getApplication();
		if ( application instanceof AdApplication ) {

			final String category = application.getString(R.string.ga_cateogry_setting);
			final String action = application.getString(R.string.ga_action_click);
			final String label = application.getString(R.string.setting_main_theme_title);
			final String value = Objects.toString(newValue);

		}
	}
	/**
	 * Returns the field as it is, which is null until onPostCreate or a radio selection sets it.
	 */
	public static String getSelectedTtsKey(final SettingActivity activity) {
		return activity.selectedTtsKey;
	}

	public String getVersionName() {
		return "2.3.30";
	}

	/**
	 * Forwards to the instance method on the given activity.
	 */
	public static void trackExpireTimeChange(final SettingActivity activity, final Object newValue) {
		activity.trackExpireTimeSetting(newValue);
	}
	public final void trackExpireTimeSetting(final Object newValue) {
		final Application application = getApplication();
		if ( application instanceof AdApplication ) {

			final String category = application.getString(R.string.ga_cateogry_setting);
			final String action = application.getString(R.string.ga_action_click);
			final String label = application.getString(R.string.setting_onscreen_expire_time_title);
			final String value = Objects.toString(newValue);

		}
	}

	/**
	 * Reads the JSON under the "esko_banner" key and copies its fields. fetchAndActivate runs
	 * asynchronously and is not awaited, so getString reads the values active at this moment. An
	 * empty string parses to null in Gson, and malformed JSON throws; both paths turn the banner
	 * off.
	 */
	public final void loadBannerConfig() {
		try {
			remoteConfig = FirebaseRemoteConfig.getInstance();
			FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
					.setMinimumFetchIntervalInSeconds(60)
					.build();
			remoteConfig.setConfigSettingsAsync(configSettings);
			remoteConfig.fetchAndActivate();

			String bannerConfigure = remoteConfig.getString("esko_banner");
			CLog.d("SettingLog", "bannerConfigure    " + bannerConfigure.length() );

			BannerConfig adConfig = new Gson().fromJson(bannerConfigure, BannerConfig.class);
			if (adConfig != null) {
				showBanner = adConfig.isShowBanner();

				bannerText = adConfig.getBannerText();
				bannerUrl = adConfig.getBannerUrl();
				bannerImage = adConfig.getBannerImage();

				CLog.d("SettingLog", "adConfig != null    adConfig.is_show_banner   " + adConfig.isShowBanner() + "   bannerText    " + bannerText + "    bannerUrl    " + bannerUrl);
			} else {
				CLog.d("SettingLog", "adConfig = null");
				showBanner = false;
			}
		} catch (Exception e) {
			CLog.d("SettingLog", "e   :::   " + e );
			showBanner = false;
		}
	}

	/**
	 * Visibility follows showBanner. The content is either the remote image as the layout
	 * background, with the text and button hidden, or the configured text on the bundled
	 * background.
	 */
	public final void updateBanner() {
		if (showBanner) {
			shortcutLayout.setVisibility(View.VISIBLE);
		} else {
			shortcutLayout.setVisibility(View.GONE);
		}

		CLog.e("SettingLogbannerelse" + "   bannerImg   :" + bannerImage);

		if (!bannerImage.isEmpty()) {
			// The image loads asynchronously. The drawable becomes the layout background when it
			// is ready, and the bundled banner is used if loading fails.
			Glide.with(this).load(bannerImage).error(R.drawable.bg_banner).into(new SimpleTarget<Drawable>() {
				@Override
				public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> glideAnimation) {
					shortcutLayout.setBackground(resource);
				}
			});

			shortcutText.setText("");
			shortcutButton.setVisibility(View.GONE);
			shortcutText.setVisibility(View.GONE);
			shortcutButton.setVisibility(View.GONE);
		} else {
			CLog.e("SettingLogbannerelse");
			shortcutText.setVisibility(View.VISIBLE);

			shortcutText.setText(bannerText);
			shortcutButton.setVisibility(View.VISIBLE);
			shortcutLayout.setBackground(getApplicationContext().getDrawable(R.drawable.bg_banner));
		}
	}

	/**
	 * Clears the time fields to get today's midnight, then adds one day. For example, 15:20 on the
	 * 31st becomes 00:00 on the 1st of the next month, because Calendar rolls the month over.
	 */
	public Date getTomorrowMidnight() {
		final Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		calendar.add(Calendar.DAY_OF_MONTH, 1);

		return calendar.getTime();
	}


	/**
	 * Same pattern as loadBannerConfig but reads "eskr_open_ad" with default fetch settings. A
	 * cast failure or an error while showing the ad is caught by the inner block, so showOpenAd
	 * keeps its parsed value.
	 */
	public void loadOpenAdConfig() {
		try {
			FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
			FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
			remoteConfig.setConfigSettingsAsync(configSettings);
			remoteConfig.fetchAndActivate();

			String adConfigure = remoteConfig.getString("eskr_open_ad");
			Log.d("OpenAdConfigLog", "openAdConfigure    " + "eskr_open_ad");
			FirebaseOpenAdConfig adConfig = new Gson().fromJson(adConfigure, FirebaseOpenAdConfig.class);
			if (adConfig != null) {
				showOpenAd = adConfig.is_show();
				String ad_unit_id = adConfig.getAd_unit_id();
				CLog.d("SettingLog", "openAdConfigure  " + showOpenAd + "    " + ad_unit_id);
			} else {
				CLog.d("SettingLog", "openAd adConfig = null");
				showOpenAd = false;
			}

			// The ad is asked for only when the config parsed and its show flag is on.
			if (adConfig != null && showOpenAd) {
				try {
					Log.d("OpenAdLog", "APP OPEN AD START ");

					((AdApplication) getApplication()).showAppOpenAd(this, new AdApplication.OpenAdCallback() {
						@Override
						public void onShowAdComplete() {
							Log.d(TAG, "onShowAdComplete()");

						}
					}, adConfig.getMultiUnit());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
			Log.d(TAG, "onShowAdComplete" + " error  " + e);
			showOpenAd = false;
		}
	}

	/**
	 * Finds the popup views inside popup_slide_main, wires both lock screen buttons, and fills the
	 * word rows from the favourite folder.
	 */
	public void setupTodayWords() {
		lockscreen = popup_slide_main.findViewById(R.id.btn_lockscreen);
		today_word1 = popup_slide_main.findViewById(R.id.today_word1);
		today_word2 = popup_slide_main.findViewById(R.id.today_word2);
		today_word3 = popup_slide_main.findViewById(R.id.today_word3);
		today_mean1 = popup_slide_main.findViewById(R.id.today_mean1);
		today_mean2 = popup_slide_main.findViewById(R.id.today_mean2);
		today_mean3 = popup_slide_main.findViewById(R.id.today_mean3);
		today_txt = popup_slide_main.findViewById(R.id.today_txt);
		favorite_empty = popup_slide_main.findViewById(R.id.favorite_empty);
		today_layout = popup_slide_main.findViewById(R.id.today_layout);

		lockscreen.setBackground(getResources().getDrawable(R.drawable.bg_btn_lockscreen_es, null));
		lockscreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent intent = new Intent(SettingActivity.this, MainActivity2.class);
				startActivity(intent);
				finish();
			}
		});

		// Both buttons start MainActivity2 and finish this screen, so Back from there does not
		// return here.
		lockscreenButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent intent = new Intent(SettingActivity.this, MainActivity2.class);
				startActivity(intent);
				finish();
			}
		});

		// Swallow clicks on the dimmed background
		popup_dim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});


		CLog.d("IntentLog", "getIntent   !!  " + getIntent().getBooleanExtra("CLICK_ICON", true));
		// A missing extra counts as true. Only then does the open ad load, the popup appear, and
		// the favourites get queried.
		if (getIntent().getBooleanExtra("CLICK_ICON", true)) {
			loadOpenAdConfig();
			lockscreenLayout.setVisibility(View.VISIBLE);
			lockscreen.setVisibility(View.VISIBLE);

			popup_slide_main.setVisibility(View.VISIBLE);
			popup_dim.setVisibility(View.VISIBLE);

			BookmarkDatabase bookmarkDatabase = BookmarkDatabase.getInstance(SettingActivity.this);
			// The favourites come back as a JSON array of objects with "id", "word" and "concise"
			// fields.
			JSONArray array = bookmarkDatabase.queryItemBookmarks(bookmarkDatabase.getFavoriteFolderId(), false );
			CLog.d("TodayWordLog", "array.length()   " + array.length());
			if (array.length() != 0) {
				today_layout.setVisibility(View.VISIBLE);
				favorite_empty.setVisibility(View.GONE);
				today_txt.setVisibility(View.VISIBLE);
				// With fewer than four items the slots take the items in order, and the method
				// returns when i reaches the length. For example, two items fill slots one and two
				// and then return at i equal to 2. With four or more items, random picks fill all
				// three slots.
				for (int i = 0; i < 3; i++) {
					try {
						if (array.length() < 4) {
							if (i == array.length()) {
								return;
							}
							JSONObject obj = (JSONObject) array.get(i);
							CLog.d("TodayWordLog", "obj   " + obj.toString());
							String id = (String) obj.get("id");
							String word = (String) obj.get("word");
							String concise = (String) obj.get("concise");
							// Line separators in the meaning become commas so that each meaning
							// fits on one line.
							concise = concise.replace(System.getProperty("line.separator"), ",");
							switch (i) {
								case 0:
									today_word1.setText(word);
									today_mean1.setText(concise);
									break;
								case 1:
									today_word2.setText(word);
									today_mean2.setText(concise);
									break;
								case 2:
									today_word3.setText(word);
									today_mean3.setText(concise);
									break;
							}
							// Rows two and three stay hidden while their text is empty. This check
							// repeats on each pass, so a later fill makes the row visible again.
							if (today_word2.getText().length() == 0) {
								today_word2.setVisibility(View.GONE);
								today_mean2.setVisibility(View.GONE);
							} else {
								today_word2.setVisibility(View.VISIBLE);
								today_mean2.setVisibility(View.VISIBLE);
							}
							if (today_word3.getText().length() == 0) {
								today_word3.setVisibility(View.GONE);
								today_mean3.setVisibility(View.GONE);
							} else {
								today_word3.setVisibility(View.VISIBLE);
								today_mean3.setVisibility(View.VISIBLE);
							}

						} else {
							// Picks any index from 0 to length-1.
							int rand = (int) (Math.random() * array.length());
							JSONObject obj = (JSONObject) array.get(rand);
							CLog.d("TodayWordLog", "obj   " + obj.toString());
							String id = (String) obj.get("id");
							String word = (String) obj.get("word");
							String concise = (String) obj.get("concise");
							concise = concise.replace(System.getProperty("line.separator"), ",");
							CLog.d("TodayWordLog", "concise  " + concise);
							// A word already shown in any slot is skipped. Decrementing i makes
							// the next pass retry the same slot with a new random pick.
							if (today_word1.getText().equals(word) || today_word2.getText().equals(word) || today_word3.getText().equals(word)) {
								i--;
							} else {
								switch (i) {
									case 0:
										today_word1.setText(word);
										today_mean1.setText(concise);
										break;
									case 1:
										today_word2.setText(word);
										today_mean2.setText(concise);
										break;
									case 2:
										today_word3.setText(word);
										today_mean3.setText(concise);
										break;
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						favorite_empty.setVisibility(View.VISIBLE);
						today_layout.setVisibility(View.GONE);
						today_txt.setVisibility(View.GONE);
						return;
					}
				}
			} else {
				// An empty favourite folder shows the empty message instead of the word rows.
				favorite_empty.setVisibility(View.VISIBLE);
				today_layout.setVisibility(View.GONE);
				today_txt.setVisibility(View.GONE);
			}
		}

	}


}
