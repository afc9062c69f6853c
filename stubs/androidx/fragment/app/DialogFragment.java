package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment's DialogFragment (not served): a fragment whose view is shown
 * in a Dialog from onStart; dismissing removes the fragment and closes the dialog.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;

    private Dialog dialog;
    private int theme;
    private boolean cancelable = true;
    private boolean dismissed;

    /**
     * The style argument is ignored in this stub, unlike AndroidX, where STYLE_NO_TITLE removes
     * the dialog's title.
     */
    public void setStyle(int style, int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), getTheme());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /**
     * Both dismiss methods act alike here; in AndroidX, dismiss throws IllegalStateException once
     * the host's state has been saved.
     */
    public void dismiss() {
        dismissInternal();
    }

    public void dismissAllowingStateLoss() {
        dismissInternal();
    }

    private void dismissInternal() {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        FragmentManager manager = getFragmentManager();
        if (manager != null) manager.remove(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismissInternal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = onCreateDialog(savedInstanceState);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(this);
    }

    @Override
    void attachView(View view, ViewGroup container) {
        dialog.setContentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) dialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
