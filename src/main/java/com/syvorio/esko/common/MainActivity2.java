/*
 * Hosts WordFragment with the theme the settings name, and rebuilds itself when the settings come
 * back with OK.
 */
package com.syvorio.esko.common;

import android.content.Intent;
import android.os.Bundle;

import alib.word.ver2.LockScreenActivity2;

import com.syvorio.esko.R;
import com.syvorio.esko.WordFragment;

import lib.page.core.ThemeHelper;

/**
 * The word screen: WordFragment in activity_main2's fragment container, shown over the lock
 * screen, in the theme chosen in the settings.
 */
public class MainActivity2 extends LockScreenActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it; the name is read
        // from the settings on every create, which the restart below relies on.
        setTheme(ThemeHelper.getThemeResId(this, ThemeHelper.getDefaultThemeName(this)));
        setContentView(R.layout.activity_main2);
        // On recreation the fragment manager brings the fragment back by itself, so adding it
        // again here would stack a second WordFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, WordFragment.newInstance())
                    .commit();
        }
    }

    /**
     * The settings (request 10, see WordFragment.bindActionbarEvents) finish with OK: the screen
     * starts again with their choices.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Finishing and starting the same class runs onCreate afresh, which applies the new
            // theme and builds a new fragment.
            finish();
            startActivity(new Intent(this, getClass()));
        }
    }
}
