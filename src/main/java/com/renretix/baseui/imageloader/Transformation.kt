package com.renretix.baseui.imageloader

import android.graphics.Bitmap

/**
 * id must differ between transformations that give different bitmaps, since it is the only
 * identity this interface exposes.
 */
interface Transformation {
    fun transform(source: Bitmap): Bitmap

    val id: String
}
