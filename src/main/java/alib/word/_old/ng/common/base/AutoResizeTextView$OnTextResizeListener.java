/*
 * Callback that receives a text view with its text size before and after a change.
 */
package alib.word._old.ng.common.base;

import android.widget.TextView;

public interface AutoResizeTextView$OnTextResizeListener {
    void onTextResize(TextView textView, float oldSize, float newSize);
}
