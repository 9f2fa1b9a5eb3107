package com.renretix.commons.location.maps.model

import android.content.Context
import android.graphics.Bitmap

/** Makes the marker images of the map in use. */
interface BitmapDescriptorFactory {
    fun defaultMarker(): BitmapDescriptor

    fun defaultMarker(hue: Float): BitmapDescriptor

    fun fromAsset(assetName: String): BitmapDescriptor

    fun fromBitmap(image: Bitmap?): BitmapDescriptor

    fun fromFile(fileName: String): BitmapDescriptor

    fun fromPath(absolutePath: String): BitmapDescriptor

    fun fromResource(resourceId: Int): BitmapDescriptor

    /** Null when the resource gives no drawable. */
    fun fromVectorDrawable(context: Context, vectorResId: Int): BitmapDescriptor?
}
