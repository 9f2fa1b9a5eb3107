/*
 * Receives a loaded image as a bitmap; the failure and load-start hooks are optional no-ops.
 */
package com.renretix.baseui.imageloader.deprecated;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

@Deprecated
public abstract class Target {
    public abstract void onLoaded(Bitmap bitmap);

    public void onFailed(Drawable errorDrawable) {
    }

    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
