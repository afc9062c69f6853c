/*
 * Shows toasts through the application context, so callers need no activity; like any
 * Toast.makeText call, it must run on a thread with a Looper, normally the main one.
 */
package lib.page.core.util;

import android.widget.Toast;

import lib.page.core.AppContextProvider;

/**
 * Shows a toast through the application context.
 */
public final class ToastUtil2 {
    public static final ToastUtil2 INSTANCE = new ToastUtil2();

    public void message(int resId, int duration) {
        Toast.makeText(AppContextProvider.getContext(), resId, duration).show();
    }

    public void message(String text, int duration) {
        Toast.makeText(AppContextProvider.getContext(), text, duration).show();
    }
}
