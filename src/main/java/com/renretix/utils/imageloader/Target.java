/*
 * Deprecated receiver for a loaded Bitmap, with optional hooks for the error and placeholder
 * drawables.
 */
package com.renretix.utils.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

@Deprecated
public abstract class Target {

    public abstract void onLoaded(Bitmap model);

    public void onFailed(Drawable errorDrawable) {

    }

    public void onPrepareLoad(Drawable placeholderDrawable) {

    }
}
