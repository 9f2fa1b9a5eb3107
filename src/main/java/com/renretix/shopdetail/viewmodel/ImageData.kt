/*
 * Models an image load result: a nullable Bitmap, or an error.
 */
package com.renretix.shopdetail.viewmodel

import android.graphics.Bitmap

sealed class ImageData {
    data class BitmapImage(val bitmap: Bitmap?) : ImageData()
    object Error : ImageData()
}
