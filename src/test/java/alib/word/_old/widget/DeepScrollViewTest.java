/*
 * Checks that DeepScrollView brings into sight a view nested two levels down rather than a direct
 * child. The target's position has to be summed through every parent up to the scrolled content,
 * not read from its own parent alone.
 */
package alib.word._old.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeepScrollViewTest {

    @Test
    public void scrollsANestedChildOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeepScrollView scroll = new DeepScrollView(activity, null);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout inner = new LinearLayout(activity);
        inner.setOrientation(LinearLayout.VERTICAL);
        View target = new View(activity);
        content.addView(new View(activity), new LinearLayout.LayoutParams(100, 1000));
        content.addView(inner, new LinearLayout.LayoutParams(100, 400));
        inner.addView(new View(activity), new LinearLayout.LayoutParams(100, 300));
        inner.addView(target, new LinearLayout.LayoutParams(100, 50));
        scroll.addView(content);
        activity.setContentView(scroll, new ViewGroup.LayoutParams(100, 500));
        // Measuring and laying out by hand gives every view its real top before scrollToView reads
        // positions; views never laid out all sit at top 0.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 500);

        // The expected scroll, 850 plus the fading-edge length, leaves the target's bottom at the
        // top of the lower fade instead of under it.
        scroll.scrollToView(target);
        // Advancing the main looper a second lets posted or animated scrolling finish before
        // scrollY is read.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // the target's top is 1000 + 300; it ends at 1350, on screen from 850
        assertEquals(850 + scroll.getVerticalFadingEdgeLength(), scroll.getScrollY());
    }
}
