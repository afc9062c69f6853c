/*
 * Holds the callback interface through which interstitial display reports its outcome.
 */
package lib.page.core.ad.interstitial;

/**
 * An interstitial ad shown full screen.
 */
public final class AdDialog {

    /** Told when the ad is closed, or when there was none to show. */
    public interface Callback {
        void onDismiss();

        void onFail();
    }
}
