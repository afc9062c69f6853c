package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.databinding's ViewDataBinding (not served): a data binding over a root
 * view.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
