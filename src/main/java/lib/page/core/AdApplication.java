/*
 * The app-open ad contract: the caller continues from onShowAdComplete once the ad is done.
 */
package lib.page.core;

import android.app.Activity;

/**
 * An application that can show an app-open ad.
 */
public interface AdApplication {

    interface OpenAdCallback {
        void onShowAdComplete();
    }

    void showAppOpenAd(Activity activity, OpenAdCallback callback, String adUnit);
}
