/*
 * Copies text as a plain-text clip and shows a short toast; message is both the clip's label and
 * the toast's text.
 */
package lib.page.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Puts text on the clipboard and says so in a toast.
 */
public final class ClipboardHelper {

    public static void copyText(Context context, String text, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(message, text));
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
