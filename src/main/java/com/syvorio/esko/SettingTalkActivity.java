/*
 * Settings screen for the datetime visibility and the font sizes of talk preview texts, with
 * preview views that show the current values. Each font-size list preference gets a change
 * listener that sets its summary to the entry label. Once refreshEnabled is on, a change also
 * reapplies display settings half a second later and scrolls to the matching preview through
 * viewsByKey. The restore preference writes default sizes back into the default SharedPreferences
 * and resyncs the lists and previews. onCreate builds views before onPostCreate and onResume use
 * them.
 */
package com.syvorio.esko;

import alib.word._old.widget.DeepScrollView;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import lib.page.core.FontSizeHelper;

public class SettingTalkActivity extends PreferenceActivity {

	public class SettingViewHolder {
		public TextView datetimeText, talkExampleText, talkVoiceText, talkExplanationText;
		public DeepScrollView scrollView;

		/**
		 * Looks views up through the activity's findViewById, not the passed view. Filling
		 * viewsByKey here maps each font-size key to its preview text.
		 */
		public SettingViewHolder(View view) {
			datetimeText = (TextView) findViewById(R.id.datetime);
			talkExampleText = (TextView) findViewById(R.id.wd_talk_example_text);
			talkVoiceText = (TextView) findViewById(R.id.wd_talk_voice_text);
			talkExplanationText = (TextView) findViewById(R.id.wd_talk_explanation_text);

			scrollView = (DeepScrollView) findViewById(R.id.wd_scroll);

			viewsByKey.put("setting_datetime_font_size", datetimeText);
			viewsByKey.put("setting_talk_example_font_size", talkExampleText);
			viewsByKey.put("setting_talk_voice_font_size", talkVoiceText);
			viewsByKey.put("setting_talk_explanation_font_size", talkExplanationText);
		}
	}

	public SettingViewHolder views;

	/**
	 * 환경설정값 변경을 감지할 Listener.
	 */
	public Preference.OnPreferenceChangeListener changeListener = (preference, value) -> {
		return onPreferenceChanged(preference, value);
	};
	public Preference.OnPreferenceClickListener clickListener = preference -> {
		return onRestoreClicked(preference);
	};

	/**
	 * Kept false during first setup and during restore, so initPreference's direct listener calls
	 * do not schedule a delayed refresh and scroll.
	 */
	public boolean refreshEnabled = false;

	/**
	 * View Map
	 */
	public Map<String, View> viewsByKey = new HashMap<String, View>();

	/**
	 * Applies the display settings and scrolls to the given preview view.
	 */
	private void refreshAndReveal(View view) {

		applyDisplaySettings();
		if (view != null) {
			views.scrollView.scrollToView(view);
		}
	}

	/**
	 * 환경설정이 변경되었을 때의 처리.
	 * 
	 * @param preference
	 * @param value
	 * @return
	 */
	private boolean onPreferenceChanged(Preference preference, Object value) {

		if (preference instanceof ListPreference) {

			// For list preferences, look up the correct display value in
			// the preference's 'entries' list (since they have separate labels/values).
			String stringValue = value.toString();

			ListPreference listPreference = (ListPreference) preference;
			int prefIndex = listPreference.findIndexOfValue(stringValue);
			// findIndexOfValue returns -1 for an unknown value, for example the "" that
			// initPreference passes when nothing is stored, and that leaves the summary null.
			preference.setSummary(prefIndex >= 0 ? listPreference.getEntries()[prefIndex] : null);

			if (refreshEnabled) {

				final View view = viewsByKey.get(preference.getKey());
				// The view is captured now and used after 500 ms. For a key missing from
				// viewsByKey, refreshAndReveal only refreshes.
				views.scrollView.postDelayed(() -> refreshAndReveal(view), 500);
			}

		} else if (preference instanceof CheckBoxPreference) {

		}

		return true;
	}

	/**
	 * 환경설정 복원 클릭 이벤트 처리
	 * 
	 * @param preference
	 * @return
	 */
	private boolean onRestoreClicked(Preference preference) {

		getApplication();
		String key = preference.getKey();
		// Only the restore key acts. The font-size preferences share this listener and just return
		// true.
		switch (key) {
		case "setting_talk_restore_setting": {
			restoreDefaults();
			break;
		}
		}
		return true;
	}

	/**
	 * Closes the activity.
	 * 
	 * @param view
	 */
	private void closeActivity(View view) {
		this.finish();

	}

	/**
	 * Applies the datetime visibility and font size settings to the preview texts.
	 */
	public final void applyDisplaySettings() {

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// The datetime preview is shown by default, and each font size falls back to its
		// string-resource default.
		boolean setting_is_show_datetime = preferences.getBoolean("setting_is_show_datetime", true);

		if (setting_is_show_datetime) {
			views.datetimeText.setVisibility(View.VISIBLE);
		} else {
			views.datetimeText.setVisibility(View.GONE);
		}

		FontSizeHelper.applyFontSize(this, views.datetimeText, preferences, "setting_datetime_font_size", R.string.setting_datetime_font_size_value);
		FontSizeHelper.applyFontSize(this, views.talkExampleText, preferences, "setting_talk_example_font_size", R.string.setting_talk_example_font_size_value);
		FontSizeHelper.applyFontSize(this, views.talkVoiceText, preferences, "setting_talk_voice_font_size", R.string.setting_talk_voice_font_size_value);
		FontSizeHelper.applyFontSize(this, views.talkExplanationText, preferences, "setting_talk_explanation_font_size", R.string.setting_talk_explanation_font_size_value);
	}

	/**
	 * 설정 값을 초기화한다.
	 * 
	 * @param preference the preference
	 */
	public final void initPreference(Preference preference) {
		preference.setOnPreferenceChangeListener(changeListener);
		// Setting a listener does not fire it, so it is called directly with the stored string (""
		// when unset) to show the current summary at once.
		changeListener.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));
	}

	/**
	 * 설정 값을 기본값으로 되돌린다.
	 */
	public final void restoreDefaults() {
		// Refresh is off while defaults are written and resynced, then back on, followed by one
		// scroll to the top and one refresh.
		refreshEnabled = false;

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		String[][] keyValues = {
				{ "setting_datetime_font_size", this.getString(R.string.setting_datetime_font_size_value) },
				{ "setting_talk_example_font_size", this.getString(R.string.setting_talk_example_font_size_value) },
				{ "setting_talk_voice_font_size", this.getString(R.string.setting_talk_voice_font_size_value) },
				{ "setting_talk_explanation_font_size", this.getString(R.string.setting_talk_explanation_font_size_value) }, };

		for (String[] keyValue : keyValues) {
			preferences.edit().putString(keyValue[0], keyValue[1]).apply();
		}
		preferences.edit().apply();

		for (String[] keyValue : keyValues) {
			// Each key is cast to ListPreference, so every key must be declared as a list in the
			// preference XML.
			ListPreference preference = (ListPreference) this.findPreference(keyValue[0]);
			preference.setValue(keyValue[1]);
			initPreference(preference);
		}
		refreshEnabled = true;

		views.scrollView.scrollTo(0, 0);

		applyDisplaySettings();
	}

	@Override
	public void onBackPressed() {
		// Back returns RESULT_OK with an empty intent, while the close button only finishes and
		// leaves the default canceled result.
		Intent resultIntent = new Intent();
		this.setResult(Activity.RESULT_OK, resultIntent);
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets this screen show over the lock screen and dismiss a non-secure keyguard.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		setContentView(R.layout.activity_setting_talk);

		findViewById(android.R.id.closeButton).setOnClickListener(view -> closeActivity(view));

		// Must run here, before onPostCreate and onResume read views.
		views = new SettingViewHolder(findViewById(android.R.id.content).getRootView());

	}

	/** {@inheritDoc} */
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Preferences are added after the content view is set in onCreate.
		addPreferencesFromResource(R.xml.preference_setting_talk);

		String[] showuldInitPreferenceIds = { "setting_datetime_font_size", "setting_talk_example_font_size", "setting_talk_voice_font_size",
				"setting_talk_explanation_font_size" };
		for (String id : showuldInitPreferenceIds) {
			initPreference(findPreference(id));
			// The font-size preferences also get the click listener, which ignores them.
			findPreference(id).setOnPreferenceClickListener(this.clickListener);
		}

		String[] showuldRegisterClickPreferenceIds = { "setting_talk_restore_setting" };

		for (String id : showuldRegisterClickPreferenceIds) {
			findPreference(id).setOnPreferenceClickListener(this.clickListener);
		}

		// Enabled only after every initPreference call, so setup produces no delayed scrolls.
		refreshEnabled = true;
	}

	/** {@inheritDoc} */
	@Override
	public void onResume() {
		super.onResume();
		// Previews are refreshed on every resume, which also picks up values changed elsewhere.
		applyDisplaySettings();
	}

	/** {@inheritDoc} */
	@Override
	public void onStart() {
		super.onStart();
	}
}
