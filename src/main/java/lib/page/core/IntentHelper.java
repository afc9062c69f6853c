/*
 * Both helpers add FLAG_ACTIVITY_NEW_TASK so they can be called with a non-activity context such
 * as the application context.
 */
package lib.page.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import lib.page.core.util.CLog;

/**
 * Opens a URL in a browser and shares text through the system's app chooser.
 */
public final class IntentHelper {

    public static void openUrl(Context context, String url) {
        // A null or empty URL is ignored.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to open the URL, the error is logged and nothing opens.
            CLog.e(e);
        }
    }

    public static void shareText(Context context, String subject, String text, String chooserTitle) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user to pick an app; the subject and text travel as the standard
        // share extras.
        context.startActivity(Intent.createChooser(send, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
