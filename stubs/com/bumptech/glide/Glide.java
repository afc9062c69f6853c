package com.bumptech.glide;

import android.content.Context;

import lib.page.core.GlideRequest;

/**
 * Stand-in for the Glide image loader (its engine needs androidx parts that the stand-ins here do
 * not offer): starts a request that loads a local file or content URI.
 */
public final class Glide {
    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    /**
     * The library's with returns a lifecycle-bound RequestManager, not a new Glide.
     */
    public static Glide with(Context context) {
        return new Glide(context);
    }

    public GlideRequest load(String model) {
        return new GlideRequest(context, model);
    }
}
