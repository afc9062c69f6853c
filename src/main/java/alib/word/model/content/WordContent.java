/*
 * Holds a vocabulary entry's text fields and builds display strings from them. conciseGrammer
 * shortens the comma-separated grammer field to its first two parts and caches the result.
 * examplesPerLines and solvePerLines cut the newline-separated example or solve text into
 * fixed-size groups of lines, keep the first few groups, and join them back into one string.
 */
package alib.word.model.content;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import lib.page.core.SeparatedStrings;
import lib.page.core.TextJoiner;

public class WordContent extends ItemContent {
    public static int EXAMPLE_LINE_2 = 2;
    public static int EXAMPLE_LINE_3 = 3;
    public static int MAX_EXAMPLE = 10;
    public String word;
    public String concise;
    public String explanation;
    public String korean_display;

    public String grammer;
    public String content;
    public String example;
    public String display;
    public String voice_usa;
    public String voice_eng;
    public String url;
    public String solve;
    private String conciseGrammer = null;

    public String conciseForDisplay() {
        return concise;
    }

    public String conciseGrammer() {
        if(conciseGrammer == null && !TextUtils.isEmpty(this.grammer)) {
            // For example, " noun , verb, adj" becomes "noun, verb". The cache is filled only when
            // grammer is non-empty, so an empty grammer gives null.
            conciseGrammer = SeparatedStrings.joinWith(Observable.from(this.grammer.split(","))
                    .map( item -> item.trim())
                    .take(2), ", ")
                    .toBlocking()
                    .first();
        }
        return conciseGrammer;
    }

    @Override
    public boolean vocable() {
        return true;
    }

    @Override
    public boolean bookmarkable() {
        return true;
    }

    /**
     * Groups two lines per example.
     */
    public String examples(int max, boolean splitter) {
        return examplesPerLines(EXAMPLE_LINE_2, max, splitter);
    }

    public String examplesPerLines(int linePerExamples, int max, boolean splitter) {
        if (TextUtils.isEmpty(example) || max == 0) return "";
        final List<String> exampleItems = new ArrayList<>(max * linePerExamples);
        // window groups consecutive lines, so five lines at two per group give [l1,l2], [l3,l4],
        // [l5]. take keeps only the first max groups. Lines inside a group are joined with a blank
        // line when splitter is true, and groups are joined with one newline. Observable.from
        // emits on the calling thread, so the list is full before the join.
        Observable.from(this.example.split("\n"))
                .window(linePerExamples)
                .take(max)
                .map(lines -> SeparatedStrings.joinWith(lines, splitter ? "\n\n" : "\n"))
                .subscribe(joined -> joined.subscribe(exampleItems::add));
        return TextJoiner.on("\n").join(exampleItems);
    }

    /**
     * Same grouping and joining as examplesPerLines, applied to the solve text.
     */
    public String solvePerLines(int linePerExamples, int max, boolean splitter) {
        if (TextUtils.isEmpty(solve) || max == 0) return "";
        final List<String> exampleItems = new ArrayList<>(max * linePerExamples);
        Observable.from(this.solve.split("\n"))
                .window(linePerExamples)
                .take(max)
                .map(lines -> SeparatedStrings.joinWith(lines, splitter ? "\n\n" : "\n"))
                .subscribe(joined -> joined.subscribe(exampleItems::add));
        return TextJoiner.on("\n").join(exampleItems);
    }

}
