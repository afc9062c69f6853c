/*
 * Builds a string from any Iterable, putting the separator only between neighbours. For example,
 * [a, b, c] on ", " gives "a, b, c", and an empty Iterable gives "".
 */
package lib.page.core;

/**
 * Joins the string forms of the parts with a separator.
 */
public final class TextJoiner {
    private final String separator;

    private TextJoiner(String separator) {
        this.separator = separator;
    }

    public static TextJoiner on(String separator) {
        return new TextJoiner(separator);
    }

    public String join(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) builder.append(separator);
            // A null part is appended as the text "null", as StringBuilder does.
            builder.append(part);
            first = false;
        }
        return builder.toString();
    }
}
