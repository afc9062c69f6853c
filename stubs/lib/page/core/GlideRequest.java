/*
 * Adds nothing to RequestBuilder; it only passes the context and model through.
 */
package lib.page.core;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;

/**
 * Part of the image-loader stand-in: the request type that Glide.with(...).load(...) gives.
 */
public class GlideRequest extends RequestBuilder {

    public GlideRequest(Context context, String model) {
        super(context, model);
    }
}
