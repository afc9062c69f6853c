/*
 * Hosts the word-display settings screen: a list of font-size choices above a live preview of
 * sample word texts. onCreate inflates the layout and builds SettingViews, onPostCreate loads the
 * preferences and wires the change and click listeners, and refreshFontSizes reapplies stored
 * sizes to the preview on resume and after each change. A change to a font-size list updates its
 * summary and, once ready is true, scrolls the preview to the matching text. The restore entry
 * rewrites all six font sizes to their resource defaults.
 */
package com.syvorio.esko;

import alib.word._old.widget.DeepScrollView;

import android.annotation.TargetApi;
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

public class SettingWordActivity extends PreferenceActivity {
	/**
	 * Gates the delayed preview scroll in handlePreferenceChange; it is false while listeners are
	 * being initialised or defaults restored, so those programmatic calls only update summaries.
	 */
	public boolean ready = false;
	
	/**
	 * Field initialisers look each view up in the activity's content, so an instance can only be
	 * built after setContentView; the constructor then registers the previews under their
	 * preference keys in viewsByKey.
	 */
	public class SettingViews {
		public TextView datetimeText = (TextView) findViewById(R.id.datetime);
		public TextView wordText = (TextView) findViewById(R.id.wd_word_text);
		public TextView displayText = (TextView) findViewById(R.id.wd_display_text);
		public TextView voiceUsaText = (TextView) findViewById(R.id.wd_voice_usa_text);
		public TextView voiceEngText = (TextView) findViewById(R.id.wd_voice_eng_text);
		public TextView grammerText = (TextView) findViewById(R.id.wd_grammer_text);
		public TextView conciseText = (TextView) findViewById(R.id.wd_concise_text);
		public TextView exampleText = (TextView) findViewById(R.id.wd_example_text);
		public DeepScrollView scrollView = (DeepScrollView) findViewById(R.id.wd_scroll);
		
		public SettingViews(View v) {
			viewsByKey.put("setting_datetime_font_size", datetimeText);
			viewsByKey.put("setting_word_word_font_size", wordText);
			// Both voice previews share this key, but only the English one is registered, so
			// scrolling for the key targets it; the display and US voice texts have no entry.
			viewsByKey.put("setting_word_voice_font_size", voiceEngText);
			viewsByKey.put("setting_word_grammer_font_size", grammerText);
			viewsByKey.put("setting_word_concise_font_size", conciseText);
			viewsByKey.put("setting_word_example_font_size", exampleText);
		}
	}
	
	public SettingViews views;
	/**
	 * Maps a preference key to the preview view to scroll to; a key with no entry yields null,
	 * which scrollToView skips.
	 */
	public Map<String, View> viewsByKey = new HashMap<String, View>();
	
	/**
	 * Refreshes first so the target's size, and with it the target's position, matches the stored
	 * value before scrolling.
	 */
	private void scrollToView(View v) {
		refreshFontSizes();
		if (v != null) {
			views.scrollView.scrollToView(v);
		}
	}

	private boolean handlePreferenceChange(Preference pref, Object value) {
		if (pref instanceof ListPreference) {
			String str = value.toString();
			ListPreference listPref = (ListPreference)pref;
			// findIndexOfValue returns -1 for a value not among the entry values, such as the
			// empty default from initPreference, and that clears the summary.
			int index = listPref.findIndexOfValue(str);
			pref.setSummary(index >= 0? listPref.getEntries()[index] : null);

			if (ready) {
				final View v = viewsByKey.get(pref.getKey());
				// The 500 ms delay runs after this listener has returned true and the new value
				// has been stored, so refreshFontSizes reads the new size.
				views.scrollView.postDelayed(new Runnable() {
					@Override
					public void run() {
						scrollToView(v);
					}
				}, 500);
			}
			
			// Every branch returns true, accepting each change so the preference saves it.
			return true;						
		} else if (pref instanceof CheckBoxPreference) {
			return true;
		}
		
		return true;
	}
	
	/**
	 * Only the restore key triggers an action; the font-size lists register this listener too but
	 * fall through the switch.
	 */
	private boolean handlePreferenceClick(Preference pref) {
		getApplication();
		String key = pref.getKey();
		
		switch (key) {
		case "setting_word_restore_setting":
			restoreDefaults();
			break;
		}
		
		return true;
	}
	
	public Preference.OnPreferenceChangeListener changeListener = (Preference pref, Object value)->{
		return handlePreferenceChange(pref, value);
	};
	
	public Preference.OnPreferenceClickListener clickListener = (Preference pref)->{
		return handlePreferenceClick(pref);
	};
	
	private void onCloseClicked(View v) {
		finish();
	}
	
	/**
	 * Reads the default shared preferences on each call; the voice key sizes both voice previews,
	 * and the date-time line is hidden when its toggle is off (shown by default).
	 */
	public final void refreshFontSizes() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		boolean isShowDatetime = pref.getBoolean("setting_is_show_datetime", true);
		if (isShowDatetime) {
			views.datetimeText.setVisibility(View.VISIBLE);
		} else {
			views.datetimeText.setVisibility(View.GONE);
		}
		FontSizeHelper.applyFontSize(this, views.datetimeText, pref, "setting_datetime_font_size", R.string.setting_datetime_font_size_value);
		FontSizeHelper.applyFontSize(this, views.wordText, pref, "setting_word_word_font_size", R.string.setting_word_word_font_size_value);
		FontSizeHelper.applyFontSize(this, views.grammerText, pref, "setting_word_grammer_font_size", R.string.setting_word_grammer_font_size_value);
		FontSizeHelper.applyFontSize(this, views.voiceEngText, pref, "setting_word_voice_font_size", R.string.setting_word_voice_font_size_value);
		FontSizeHelper.applyFontSize(this, views.voiceUsaText, pref, "setting_word_voice_font_size", R.string.setting_word_voice_font_size_value);
		FontSizeHelper.applyFontSize(this, views.conciseText, pref, "setting_word_concise_font_size", R.string.setting_word_concise_font_size_value);
		FontSizeHelper.applyFontSize(this, views.exampleText, pref, "setting_word_example_font_size", R.string.setting_word_example_font_size_value);
	}

	
	public final void initPreference(Preference pref) {
		// Attaches the change listener and shows the stored value as the summary.
		pref.setOnPreferenceChangeListener(changeListener);
		// Called directly rather than through a user change, so ready decides whether it also
		// schedules a scroll; both callers keep ready false while calling it.
		changeListener.onPreferenceChange(pref,
				PreferenceManager.getDefaultSharedPreferences(pref.getContext()).getString(pref.getKey(), ""));
	}
	
	public final void restoreDefaults() {
		// Keeps the per-preference listener calls below from each scheduling a scroll; a single
		// scroll to the top happens at the end instead.
		ready = false;
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		String[][] keyValues = new String[][]{
				{"setting_datetime_font_size", getString(R.string.setting_datetime_font_size_value)},
				{"setting_word_word_font_size", getString(R.string.setting_word_word_font_size_value)},
				{"setting_word_voice_font_size", getString(R.string.setting_word_voice_font_size_value)},
				{"setting_word_grammer_font_size", getString(R.string.setting_word_grammer_font_size_value)},
				{"setting_word_concise_font_size", getString(R.string.setting_word_concise_font_size_value)},
				{"setting_word_example_font_size", getString(R.string.setting_word_example_font_size_value)},
		};
		
		// Six matches the rows of keyValues; each key is written with its own apply.
		for (int i = 0; i < 6; ++i) {
			String[] kv = keyValues[i];
			pref.edit().putString(kv[0], kv[1]).apply();
		}
		pref.edit().apply();

		// setValue moves each list's selection to the default, and initPreference then reloads its
		// summary from the stored string.
		for (int i = 0; i < 6; ++i) {
			String[] kv = keyValues[i];
			ListPreference lp = (ListPreference)findPreference(kv[0]);
			lp.setValue(kv[1]);
			this.initPreference(lp);
		}
		ready = true;
		views.scrollView.scrollTo(0, 0);
		refreshFontSizes();
	}
	
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets the settings show over the lock screen and dismiss the keyguard.
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.activity_setting_word);
		
		findViewById(android.R.id.closeButton).setOnClickListener((v)->{
			onCloseClicked(v);
		});
		View content = findViewById(android.R.id.content);
		// Must follow setContentView, since SettingViews looks up its views when constructed.
		views = new SettingViews(content.getRootView());
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Preferences are added here rather than in onCreate; findPreference below needs them
		// loaded.
		addPreferencesFromResource(R.xml.preference_setting_word);
		
		String[] keys = new String[]{
				"setting_datetime_font_size",
				"setting_word_word_font_size",
				"setting_word_voice_font_size",
				"setting_word_grammer_font_size",
				"setting_word_concise_font_size",
				"setting_word_example_font_size",
		};
		
		String[] restores = new String[]{
				"setting_word_restore_setting",
		};
		
		// Each font-size list gets its summary from the stored value plus the click listener; the
		// restore entry below needs only the click listener.
		for (String key : keys) {
			this.initPreference(this.findPreference(key));
			this.findPreference(key).setOnPreferenceClickListener(clickListener);
		}

		for (String key : restores) {
			this.findPreference(key).setOnPreferenceClickListener(clickListener);
		}
		
		// From here on, user changes also scroll the preview.
		ready = true;
	}

	@Override
	public void onBackPressed() {
		// Back always reports RESULT_OK with an empty intent to the caller.
		setResult(RESULT_OK, new Intent());
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reapplies stored sizes whenever the screen returns to the foreground.
		refreshFontSizes();
	}
}
