package com.syvorio.esko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvorio.esko.common.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WordScreenTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of all text views at or below the view. */
    static String allText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void firstItemShowsWithCategoryProgressMeaningAndExamples() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        assertEquals("기초 단어", text(root, R.id.category_text));
        assertEquals("1 / 6", text(root, R.id.progress_text));
        assertEquals("agua", text(root, R.id.wd_word_text));
        assertEquals("물", text(root, R.id.wd_concise_text));
        assertEquals("n, f", text(root, R.id.wd_grammer_text));
        assertTrue(allText(root.findViewById(R.id.wd_example_container)).contains("Bebo agua fría."));
    }
}
