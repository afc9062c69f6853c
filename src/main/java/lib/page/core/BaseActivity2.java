/*
 * Every screen built on it registers itself with ActivityTracker when resumed.
 */
package lib.page.core;

import androidx.fragment.app.FragmentActivity;

import lib.page.core.ad.interstitial.AdDialog;

/**
 * Base of the app's activities: a fragment host that is the current activity while resumed and
 * can show an interstitial ad.
 */
public class BaseActivity2 extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on each resume keeps the tracker on whichever activity came to the front
        // last.
        ActivityTracker.instance.setCurrentActivity(this);
    }

    /**
     * The ad service is a stand-in with no ad to show, so the callback's fail path runs at once.
     */
    public void showInterstitialAdInstant(AdDialog.Callback callback, String adAction) {
        // onFail runs synchronously on the caller's thread, before this method returns.
        callback.onFail();
    }
}
