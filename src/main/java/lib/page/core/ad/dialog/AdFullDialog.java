/*
 * A dialog fragment whose view is an empty FrameLayout that the ad draws into. setAd must be
 * called before the load callbacks arrive. onLoaded shows the ad only when both the ad and the
 * view exist and otherwise does nothing, and onDestroy passes the destroy call on to the ad.
 */
package lib.page.core.ad.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lib.page.core.AdBase;
import lib.page.core.util.BaseCoreDialogFragment;
import lib.page.core.util.FirebaseOpenAdConfig;

/**
 * The full-screen ad dialog: its ad reports back here; a loaded ad is shown in the dialog, a
 * failed one closes it.
 */
public class AdFullDialog extends BaseCoreDialogFragment {
    private AdBase ad;
    private FrameLayout container;

    public void setAd(AdBase ad) {
        this.ad = ad;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(requireContext());
        return container;
    }

    public void onLoaded(FirebaseOpenAdConfig.KeysetModel adModel) {
        if (ad != null && container != null) ad.show(container, getActivity());
    }

    public void onLoadFail(FirebaseOpenAdConfig.KeysetModel adModel) {
        // dismissAllowingStateLoss does not throw when the activity has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the fragment's own teardown.
        if (ad != null) ad.destroy();
        super.onDestroy();
    }
}
