package com.pubmatic.sdk.common;

/**
 * Stand-in for PubMatic OpenWrap (not served): told how the SDK start went.
 */
public final class OpenWrapSDKInitializer {

    public interface Listener {
        void onSuccess();

        void onFailure(POBError error);
    }
}
