/*
 * Never contacts an ad server in this stub: loadAd at once reports onAdFailed with
 * NO_ADS_AVAILABLE unless destroyed, unlike OpenWrap, which requests ads over the network.
 */
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;

/**
 * Stand-in for PubMatic OpenWrap's banner view (not served; no ad service here): every load
 * fails with "no ads available", reported to the listener.
 */
public class POBBannerView extends FrameLayout {

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }

        public void onAdClicked(POBBannerView view) {
        }

        public void onAppLeaving(POBBannerView view) {
        }
    }

    private POBBannerViewListener listener;
    private String adUnitId;
    private boolean destroyed;

    public POBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String publisherId, int profileId, String adUnitId, POBAdSize size) {
        this.adUnitId = adUnitId;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null && !destroyed) {
            listener.onAdFailed(this, new POBError(POBError.NO_ADS_AVAILABLE, "No ads available for " + adUnitId));
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
