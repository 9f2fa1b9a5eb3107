/*
 * Decorates a PeyaMap with helpers that place a home marker and a restaurant marker, then position
 * the camera. Call addHomeMarker first, because addRestaurantToMap reads homeMarker to choose
 * between framing both points and centring on the restaurant. The Application comes lazily from
 * Koin and is used only for screen density.
 */
package com.renretix.shopdetail.shopinformation

import android.app.Application
import android.graphics.Bitmap

import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.PeyaMapBaseDecorator
import com.renretix.commons.location.maps.model.Marker

class ShopInformationMap(delegate: PeyaMap) : PeyaMapBaseDecorator(delegate) {
    companion object {
        const val DEFAULT_ZOOM = 15F
    }

    /**
     * Lazy initialisation is unsynchronised (NONE), so the first access has to happen on a single
     * thread.
     */
    val context: Application by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<Application>()
    }
    var homeMarker: Marker? = null

    /**
     * Each call adds another marker, and only the newest one stays referenced in homeMarker.
     */
    fun addHomeMarker(latitude: Double, longitude: Double, actualLocation: String) {
        homeMarker = addMarker(
            modelsFactory.newMarkerOptions()
                .position(modelsFactory.newLatLng(latitude, longitude))
                .icon(modelsFactory.newBitmapDescriptorFactory().defaultMarker(210f))
                .title(actualLocation)
        )
    }

    fun addRestaurantToMap(
        latitude: Double,
        longitude: Double,
        restoName: String,
        restoBitmap: Bitmap
    ) {
        // Any exception is printed and swallowed, so the restaurant marker may already be on the
        // map while the camera stays where it was.
        try {
            val restaurantLocation = modelsFactory.newLatLng(latitude, longitude)
            val marker = addMarker(
                modelsFactory.newMarkerOptions()
                    .position(restaurantLocation)
                    .title(restoName)
                    .icon(modelsFactory.newBitmapDescriptorFactory().fromBitmap(restoBitmap))
            )
            val builder = modelsFactory.newLatLngBoundsBuilder()
            builder.include(marker.position)
            val metrics = context.resources.displayMetrics
            // With a home marker both points are framed; otherwise the camera centres on the restaurant
            if (homeMarker != null) {
                homeMarker?.position?.let {
                    builder.include(it)
                    // The 40 dp margin is converted to pixels, so a density of 2.0 gives 80 px
                    // around the bounds.
                    val padding = (40 * metrics.density).toInt()
                    val bounds = builder.build()
                    animateCamera(modelsFactory.newCameraUpdateFactory().newLatLngBounds(bounds, padding))
                }
            } else {
                val cameraUpdate = modelsFactory.newCameraUpdateFactory().newLatLng(restaurantLocation)
                val cameraZoom = modelsFactory.newCameraUpdateFactory().zoomTo(DEFAULT_ZOOM)
                // The camera jumps to the restaurant instantly, and only the zoom to 15 is
                // animated.
                moveCamera(cameraUpdate)
                animateCamera(cameraZoom)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
