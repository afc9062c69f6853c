/*
 * Formats and parses timestamps in UTC with a fixed US-locale pattern, so stored text does not
 * depend on the device's zone or language.
 */
package lib.page.core;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as UTC text in the form SQLite's datetime() reads ("yyyy-MM-dd HH:mm:ss").
 */
public final class DateTimeUtil {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");

    public static DateFormat getDateFormat() {
        // A new format is built for each call because SimpleDateFormat keeps state while it works
        // and cannot be shared between threads.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Without UTC the device zone would shift the text; the epoch formats as "1970-01-01
        // 00:00:00".
        format.setTimeZone(TIME_ZONE);
        return format;
    }

    public static String formatDate(Date date) {
        return date == null ? null : getDateFormat().format(date);
    }

    /** Null or unreadable text gives null. */
    public static Date parseDate(String text) {
        if (text == null) return null;
        try {
            return getDateFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
