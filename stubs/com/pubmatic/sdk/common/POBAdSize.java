package com.pubmatic.sdk.common;

/**
 * Stand-in for PubMatic OpenWrap (not served): an ad size.
 */
public class POBAdSize {
    public static final POBAdSize BANNER_SIZE_300x250 = new POBAdSize(300, 250);

    public final int width;
    public final int height;

    public POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
