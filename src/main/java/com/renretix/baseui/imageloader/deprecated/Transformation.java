/*
 * A bitmap transformation whose id keys its cached results.
 */
package com.renretix.baseui.imageloader.deprecated;

import android.graphics.Bitmap;

@Deprecated
public interface Transformation {
    Bitmap transform(Bitmap source);

    String getId();
}
