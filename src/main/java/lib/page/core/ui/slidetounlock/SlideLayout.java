/*
 * A RelativeLayout that adds no behaviour of its own; the two-argument constructor lets layout XML
 * inflate it with attributes.
 */
package lib.page.core.ui.slidetounlock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The track of the slide-to-unlock control; its child is the handle.
 */
public class SlideLayout extends RelativeLayout {

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
