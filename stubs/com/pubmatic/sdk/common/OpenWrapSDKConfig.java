package com.pubmatic.sdk.common;

import java.util.List;

/**
 * Stand-in for PubMatic OpenWrap (not served): the publisher and profiles the SDK starts with.
 */
public class OpenWrapSDKConfig {
    public final String publisherId;
    public final List<Integer> profileIds;

    OpenWrapSDKConfig(String publisherId, List<Integer> profileIds) {
        this.publisherId = publisherId;
        this.profileIds = profileIds;
    }

    public static class Builder {
        private final String publisherId;
        private final List<Integer> profileIds;

        public Builder(String publisherId, List<Integer> profileIds) {
            this.publisherId = publisherId;
            this.profileIds = profileIds;
        }

        public OpenWrapSDKConfig build() {
            return new OpenWrapSDKConfig(publisherId, profileIds);
        }
    }
}
