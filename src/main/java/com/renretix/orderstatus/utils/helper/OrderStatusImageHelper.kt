/*
 * Turns server-supplied image URLs and fallback keys into square pin bitmaps for the tracking map,
 * and converts or applies image sizes and corner shapes. The rider and waypoint setters choose a
 * pin size and a fallback key, then call getBitmapFromUrl. That method loads the URL through Coil,
 * or on failure the local drawable from getFallbackImageRes, and the result is written to each
 * object's iconBitMap. The other helpers stand alone.
 */
package com.renretix.orderstatus.utils.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.TypedValue
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.renretix.orderstatus.R
import com.renretix.orderstatus.services.dtos.HighFrequencyRider
import com.renretix.orderstatus.services.dtos.WayPoint
import com.renretix.orderstatus.utils.enums.WayPointType
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

internal object OrderStatusImageHelper {

    /** The tracking map's marker sizes in pixels: a pin, and the smaller pin of a stacked order. */
    private const val PIN_SIZE = 96
    private const val STACKING_PIN_SIZE = 72


    /**
     * Maps a fallback key to a bundled drawable, and any key not listed gets empty_fallback.
     */
    fun getFallbackImageRes(fallback: String) = when (fallback) {
        "fallBackStackingFenix" -> R.drawable.stacking_pin_order_tracking
        "fbPlus" -> R.drawable.loyalty_thumbnail_image_rounded
        "fbPaymentMethod" -> R.drawable.fb_payment_method
        "fbRider" -> R.drawable.icon_rider_fenix
        "fbCourierPickUp" -> R.drawable.address_pin_origin
        "fallBackPinRiderFenix" -> R.drawable.rider_pin_order_tracking
        "fallBackPinDestinationFenix" -> R.drawable.destination_pin_order_tracking
        "fbDetailItem" -> R.drawable.fb_detail_item
        "fallBackBanner" -> R.drawable.ic_fill
        "fbVendorImage" -> R.drawable.fb_vendor_image_v2
        "fallBackPinOriginFenix" -> R.drawable.origin_pin_order_tracking
        "fbCourierDropOff" -> R.drawable.address_pin_destination
        else -> R.drawable.empty_fallback
    }

    /** A server-driven image size of [size] dp in pixels. */
    fun getImagePxFromInt(resources: Resources, size: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), resources.displayMetrics).toInt()

    /** Rounds [imageView]'s corners by [percent] of its height (50 draws a circle). */
    fun drawShapeableImageViewCorners(percent: Float, imageView: ShapeableImageView) {
        // toBuilder keeps the view's other shape settings and replaces only the corners, and the
        // percent is turned into a fraction, so 25 becomes 0.25.
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(RelativeCornerSize(percent / 100f))
            .build()
    }

    /**
     * Scale.FILL asks Coil to size the image to cover the target in both dimensions rather than
     * fit inside it.
     */
    fun buildImageRequest(
        context: Context,
        url: String?,
    ): ImageRequest = ImageRequest.Builder(context)
        .data(url)
        .scale(Scale.FILL)
        .build()

    /**
     * The result takes bmp1's size and config, with bmp1 drawn centred horizontally and bmp2 drawn
     * on top at the origin. If bmp1 is 100x100 and bmp2 is 120x110, bmp1 lands at x 10 and y 6
     * ((110-100+2)/2), and bmp2 is clipped to 100x100.
     */
    fun overlayBitmaps(bmp1: Bitmap, bmp2: Bitmap, alpha: Int): Bitmap {
        val bmOverlay: Bitmap = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val marginLeft = (bmp2.width - bmp1.width).toFloat()
        val marginTop =
            if (bmp2.height == bmp1.height) 0f else (bmp2.height - bmp1.height + 2).toFloat()
        val canvas = Canvas(bmOverlay)
        val paint = Paint()
        // Alpha (0 to 255) fades only bmp1, since bmp2 is drawn with no paint.
        paint.alpha = alpha
        canvas.drawBitmap(bmp1, marginLeft / 2, marginTop / 2, paint)
        canvas.drawBitmap(bmp2, Matrix(), null)
        return bmOverlay
    }

    suspend fun getBitmapFromUrl(url: String?, sizePin: Int, context: Context, imageLoader: ImageLoader, fallback: String): Bitmap? {
        // With hardware bitmaps off, the drawable is backed by an ordinary bitmap that toBitmap
        // can copy and resize.
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val result: Any? = imageLoader.execute(request)
        // Any non-success result uses the fallback drawable, and either drawable is drawn into a
        // sizePin by sizePin square. Null is returned only if no drawable is obtained.
        return (
            if (result is SuccessResult)
                (imageLoader.execute(request) as SuccessResult).drawable
            else
                ContextCompat.getDrawable(context, getFallbackImageRes(fallback))
            )?.toBitmap(sizePin, sizePin)
    }

    suspend fun setRiderImageFromUrl(highFrequencyRider: HighFrequencyRider, context: Context, imageLoader: ImageLoader) {
        // An empty icon leaves iconBitMap as it was, with no fallback loaded.
        if (highFrequencyRider.lastLocation.icon.isNotEmpty()) {
            highFrequencyRider.iconBitMap = getBitmapFromUrl(
                highFrequencyRider.lastLocation.icon,
                PIN_SIZE,
                context,
                imageLoader,
                "fallBackPinRiderFenix"
            )
        }
    }

    suspend fun setWayPointsImageFromUrl(
        wayPoints: ArrayList<WayPoint>,
        context: Context,
        imageLoader: ImageLoader
    ) {
        wayPoints.forEach {
            // Stacked waypoints get the smaller 72 px pin, and every other type gets 96 px.
            val size =
                if (it.type == WayPointType.STACK.value) STACKING_PIN_SIZE else PIN_SIZE
            // Any type other than START or END, not only STACK, falls back to the stacking pin.
            val fallback: String =
                when (it.type) {
                    WayPointType.START.value -> "fallBackPinOriginFenix"
                    WayPointType.END.value -> "fallBackPinDestinationFenix"
                    else -> "fallBackStackingFenix"
                }
            // Waypoints load one after another, each suspending until its bitmap or fallback is
            // ready.
            it.iconBitMap = getBitmapFromUrl(
                it.icon,
                size,
                context,
                imageLoader,
                fallback
            )
        }
    }
}
