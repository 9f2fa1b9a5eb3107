/*
 * Builds marker and overlay images by calling the Google factory and wrapping each result in this
 * module's BitmapDescriptor. Callers hold only the commons type. GroundOverlay.setImage later
 * unwraps the descriptor through original. Vector drawables are first drawn into a bitmap, and
 * that bitmap then takes the fromBitmap path.
 */
package com.renretix.location.view.maps.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptorFactory as GoogleBitmapDescriptorFactory
import com.renretix.commons.location.maps.model.BitmapDescriptor as CommonsBitmapDescriptor
import com.renretix.commons.location.maps.model.BitmapDescriptorFactory as CommonsBitmapDescriptorFactory

class BitmapDescriptorFactory : CommonsBitmapDescriptorFactory {

    override fun defaultMarker(): CommonsBitmapDescriptor = BitmapDescriptor(original = GoogleBitmapDescriptorFactory.defaultMarker())

    override fun fromAsset(assetName: String): CommonsBitmapDescriptor = BitmapDescriptor(original = GoogleBitmapDescriptorFactory.fromAsset(assetName))

    /**
     * A null image throws a NullPointerException here, even though the parameter type allows null.
     */
    override fun fromBitmap(image: Bitmap?): CommonsBitmapDescriptor = BitmapDescriptor(original = GoogleBitmapDescriptorFactory.fromBitmap(image!!))

    override fun fromFile(fileName: String): CommonsBitmapDescriptor = BitmapDescriptor(original = GoogleBitmapDescriptorFactory.fromFile(fileName))

    override fun fromPath(absolutePath: String): CommonsBitmapDescriptor = BitmapDescriptor(original = GoogleBitmapDescriptorFactory.fromPath(absolutePath))

    override fun fromResource(resourceId: Int): CommonsBitmapDescriptor = BitmapDescriptor(original = GoogleBitmapDescriptorFactory.fromResource(resourceId))

    /**
     * Returns null only when ContextCompat finds no drawable for the id. Any other failure throws
     * instead.
     */
    override fun fromVectorDrawable(context: Context, vectorResId: Int): CommonsBitmapDescriptor? = ContextCompat.getDrawable(context, vectorResId)
        ?.run {
            // Render the drawable at its intrinsic size into a bitmap
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)

            // The bitmap takes the drawable's intrinsic width and height, matching the bounds set
            // above. A drawable that reports no positive intrinsic size cannot produce a bitmap
            // here. Drawing happens inside apply, so the filled bitmap is what run receives.
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                .apply { draw(Canvas(this)) }
                .run {
                    // Calls this factory's own fromBitmap, so the result is wrapped like every
                    // other descriptor.
                    fromBitmap(this)
                }
        }

    /**
     * The hue goes straight to Google's defaultMarker, which gives a tinted version of the
     * standard pin.
     */
    override fun defaultMarker(hue: Float): CommonsBitmapDescriptor = BitmapDescriptor(original = GoogleBitmapDescriptorFactory.defaultMarker(hue))

}
