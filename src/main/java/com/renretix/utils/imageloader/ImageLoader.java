/*
 * Deprecated entry point that creates a fresh Glide-backed Request for each load call.
 */
package com.renretix.utils.imageloader;

import android.content.Context;

import com.renretix.utils.imageloader.implementations.RequestGlide;

@Deprecated
public class ImageLoader {

    private Context context;

    public ImageLoader(Context context) {
        // Keeps the application context, so the loader holds no Activity reference.
        this.context = context.getApplicationContext();
    }

    private Request request() {
        return new RequestGlide(context);
    }

    public Request load(String path) {
        return request().load(path);
    }

}
