/*
 * Starts image loads. Each load or cancel call builds a fresh Glide-backed request, so no load
 * state carries over between calls. Callers chain options on the returned request and end with
 * into.
 */
package com.renretix.baseui.imageloader.deprecated;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.io.File;

@Deprecated
public class ImageLoader {
    private Context context;

    public ImageLoader(Context context) {
        // Keeps only the application context, so no Activity is retained.
        this.context = context.getApplicationContext();
    }

    private Request request() {
        return new RequestGlide(context);
    }

    public Request load(String url) {
        return request().load(url);
    }

    public void cancelLoad(ImageView image) {
        request().cancelLoad(image);
    }

    public Request load(Uri uri) {
        return request().load(uri);
    }

    public Request load(@DrawableRes int image) {
        return request().load(image);
    }

    public Request load(File file) {
        return request().load(file);
    }
}
