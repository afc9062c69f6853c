/*
 * Holds one TOEIC-style question item and renders its choice list with the correct line flagged.
 */
package alib.word.model.content;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import rx.Observable;
import lib.page.core.SeparatedStrings;

public class ToeicContent extends ItemContent {
    public String question;
    public String choice;
    public String answer;
    public String explanation;

    @NonNull
    public String markedChoice() {
        if (TextUtils.isEmpty(choice)) return "";
        return SeparatedStrings.joinWith(Observable.from(this.choice.split("\n")).map(s -> {
            // A line counts as correct when it contains the answer in parentheses, so answer "B"
            // matches "(B) went". Every matching line gets the marker appended.
            if (s.contains("(" + this.answer + ")")) {
                return String.format("%s   <= 정답", s);
            }
            return s;
        }), "\n").toBlocking().first();
    }
}
