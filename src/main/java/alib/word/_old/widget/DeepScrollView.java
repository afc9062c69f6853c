package alib.word._old.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

public class DeepScrollView extends ScrollView {

    public DeepScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
	}

	// Adds up the child's offsets through its parents until this view is reached.
	public final void accumulateOffset(ViewParent parent, View child, Point offset) {
        // child must be a descendant of this view. Otherwise the walk climbs past the root,
        // reaches a parent that is not a ViewGroup, and the cast throws.
        ViewGroup parentGroup = (ViewGroup) parent;
        offset.x += child.getLeft();
        offset.y += child.getTop();
		// The walk stops after the direct child of this view, so the sum is relative to the scroll
		// content, not the screen.
		if (parentGroup == this) {
			return;
		}
		accumulateOffset(parentGroup.getParent(), parentGroup, offset);
	}

    public void scrollToViewDelayed(final View child, long delayMillis) {
        // The delay lets layout run first, because getLeft and getTop are still zero before
        // layout.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToView(child);
            }
        }, delayMillis);
    }

	public void scrollToView(final View child) {
        Point posChild = new Point();
        // Example: a child at top 40 inside a container at top 300 gives y = 340.
        accumulateOffset(child.getParent(), child, posChild);
        /*
		 * posChild.x는 자식 position의 x 좌표값이며,
		 * posChild.y는 자식 position의 y 좌표값이다.
		 */
        int top = posChild.y;

        // 아래 코드가 Target View를 ScrollView로 포커싱을 시켜주는 코드입니다.
		smoothScrollBy(0, computeScrollDeltaToGetChildRectOnScreen(new Rect(
                /*left=*/posChild.x,
                /*top=*/top,
                /*right=*/posChild.x + child.getWidth(),
                /*bottom=*/top + child.getHeight())));
    }
}
