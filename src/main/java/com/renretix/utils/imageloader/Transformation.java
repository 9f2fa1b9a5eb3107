/*
 * Deprecated bitmap transform whose getId feeds Glide's disk cache key for the result.
 */
package com.renretix.utils.imageloader;

import android.graphics.Bitmap;

@Deprecated
public interface Transformation {
    Bitmap transform(Bitmap sourceBitmap);
    String getId();
}
