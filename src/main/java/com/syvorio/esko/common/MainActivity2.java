package com.syvorio.esko.common;

import android.os.Bundle;

import alib.word.ver2.LockScreenActivity2;

import com.syvorio.esko.R;
import com.syvorio.esko.WordFragment;

/**
 * The word screen: WordFragment in activity_main2's fragment container, shown over the lock
 * screen.
 */
public class MainActivity2 extends LockScreenActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, WordFragment.newInstance())
                    .commit();
        }
    }
}
