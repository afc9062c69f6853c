package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import java.io.InputStream;

/**
 * Part of the image-loader stand-in (Glide's engine is not usable here): loads a local file path,
 * file:// or content:// URI into a view or target. Anything else (a web address, nothing) shows
 * the fallback, error or placeholder resource instead.
 */
public class RequestBuilder {
    final Context context;
    final String model;
    int placeholder;
    int error;
    int fallback;

    protected RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    /** The placeholder shown while nothing is loaded. */
    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestBuilder error(int resourceId) {
        error = resourceId;
        return this;
    }

    public RequestBuilder fallback(int resourceId) {
        fallback = resourceId;
        return this;
    }

    /**
     * Decodes at once on the calling thread, while Glide loads asynchronously and shows the
     * placeholder first.
     */
    public void into(ImageView view) {
        view.setImageDrawable(load());
    }

    public <Y extends Target<Drawable>> Y into(Y target) {
        // Failures reach onResourceReady with the error drawable here, while Glide calls
        // onLoadFailed.
        target.onResourceReady(load(), null);
        return target;
    }

    Drawable load() {
        // With no fallback this skips the error resource, which Glide tries before the
        // placeholder.
        if (TextUtils.isEmpty(model)) return resource(fallback != 0 ? fallback : placeholder);
        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme();
        try {
            if (scheme == null || "file".equals(scheme)) {
                Drawable drawable = Drawable.createFromPath(scheme == null ? model : uri.getPath());
                if (drawable != null) return drawable;
            } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    Drawable drawable = Drawable.createFromStream(in, model);
                    if (drawable != null) return drawable;
                }
            }
        } catch (Exception ignored) {
            // shown as an error below
        }
        return resource(error != 0 ? error : placeholder);
    }

    private Drawable resource(int resourceId) {
        return resourceId != 0 ? context.getDrawable(resourceId) : new ColorDrawable(0);
    }
}
