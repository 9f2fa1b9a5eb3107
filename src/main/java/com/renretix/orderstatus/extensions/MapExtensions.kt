package com.renretix.orderstatus.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.renretix.orderstatus.services.dtos.Courier
import com.renretix.orderstatus.services.dtos.Location
import com.renretix.orderstatus.services.dtos.WayPoint
import com.renretix.utils.toDate

private const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

/** The distance in metres between the two points, along the earth's surface. */
fun Location.distanceTo(location: Location): Double {
    val results = FloatArray(1)
    android.location.Location.distanceBetween(latitude, longitude, location.latitude, location.longitude, results)
    return results[0].toDouble()
}

/** The courier's locations from the oldest to the newest (by their timestamps). */
fun List<Location>.orderByDate(): List<Location> =
    sortedWith(compareBy<Location>({ it.timesTamp.toDate(TIMESTAMP_FORMAT)?.time }, { it.timesTamp }))

/** The way point's icon in grey, as the disabled map shows it. */
fun WayPoint.getIconBitMapGreyScale(): Bitmap? = iconBitMap?.toGreyScale()

/** The courier's icon in grey, as the disabled map shows it. */
fun Courier.getIconBitMapGreyScale(): Bitmap? = iconBitMap?.toGreyScale()

private fun Bitmap.toGreyScale(): Bitmap {
    val grey = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
    Canvas(grey).drawBitmap(this, 0f, 0f, paint)
    return grey
}
