/*
 * Wraps a PeyaMap for the shop map screen: construction applies a map style built from two raw
 * resources and hides the my-location button and map toolbar. After that it offers camera moves,
 * marker creation, bounds building and listener adapters. Each camera and marker helper builds its
 * model objects through modelsFactory and passes them to the inherited map calls. The only state
 * kept is whether the current-address marker has been added, so that marker appears at most once
 * per decorator. The listener helpers wrap Kotlin lambdas in PeyaMap's listener interfaces.
 */
package com.renretix.shop_map.view.decorator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.PeyaMapBaseDecorator
import com.renretix.commons.location.maps.model.LatLngBounds
import com.renretix.commons.location.maps.model.Marker
import com.renretix.shop_map.R
import com.renretix.models.models.location.Coordinates
import com.renretix.shop_map.databinding.ViewCurrentLocationMarkerBinding

internal class ShopMapPeyaMapDecorator(
    map: PeyaMap
) : PeyaMapBaseDecorator(map) {

    /**
     * Set after the first current-address marker is added and never reset, so later calls to
     * setCurrentAddressMarker with new coordinates add nothing.
     */
    private var currentLocationMarkerAlreadyCreated: Boolean = false

    /**
     * Same fraction on both axes, so the centre of the marker icon sits on its coordinates.
     */
    private val defaultAnchor = 0.5f

    /**
     * Runs once at construction, so the style and UI settings are in place before any caller uses
     * the map; the style options take one resource for each map provider.
     */
    init {
        setMapStyleOtions(
            modelsFactory.newMapStyleOptions(
                R.raw.shop_map_mapstyle_google,
                R.raw.shop_map_mapstyle_huawei
            )
        )
        getUiSettings().setMyLocationButtonEnabled(false)
        getUiSettings().setMapToolbarEnabled(false)
    }

    @Suppress("MagicNumber")
    fun moveCamera(
        bounds: LatLngBounds,
        padding: Int = 0,
        withAnimation: Boolean
    ) {
        // Builds an update that fits the given bounds with the given padding; withAnimation
        // chooses between the animated call and the instant inherited call.
        val cameraUpdate = modelsFactory
            .newCameraUpdateFactory()
            .newLatLngBounds(bounds = bounds, padding = padding)

        if (withAnimation) {
            animateCamera(cameraUpdate)
        } else {
            moveCamera(cameraUpdate)
        }
    }

    /**
     * Centres the camera on lat/lng at a fixed zoom, for example (-34.9, -56.2) at 15f. A camera
     * position is built first because this update is created from a whole position, not from a
     * bare point.
     */
    fun moveCamera(lat: Double, lng: Double, zoom: Float, withAnimation: Boolean) {

        val position = modelsFactory.newLatLng(lat, lng)
        val cameraPosition = modelsFactory
            .newCameraPositionBuilder()
            .target(position)
            .zoom(zoom)
            .build()

        val cameraUpdate = modelsFactory
            .newCameraUpdateFactory()
            .newCameraPosition(cameraPosition)

        if (withAnimation) {
            animateCamera(cameraUpdate)
        } else {
            moveCamera(cameraUpdate)
        }
    }

    fun setCurrentAddressMarker(
        context: Context,
        lat: Double,
        lng: Double
    ) {
        // Keeps a single current-address marker: the first call adds it, and any later call
        // returns without drawing anything.
        if (!currentLocationMarkerAlreadyCreated) {
            val position = modelsFactory.newLatLng(lat, lng)

            // The icon is a layout rendered to a bitmap, so a view is inflated and drawn only when
            // the marker is first created.
            val bitmap = buildCurrentAddressMarkerBitmap(context)
            val descriptor = modelsFactory.newBitmapDescriptorFactory().fromBitmap(bitmap)
            val options = modelsFactory.newMarkerOptions()
                .icon(descriptor)
                .position(position)
                .anchor(defaultAnchor, defaultAnchor)

            addMarker(options)
            currentLocationMarkerAlreadyCreated = true
        }
    }

    /**
     * Unlike the current-address marker, this sets no anchor. It returns the created Marker so
     * callers can keep it, and zIndex defaults to 0f.
     */
    fun addMarker(
        lat: Double,
        lng: Double,
        bitmap: Bitmap,
        zIndex: Float = 0f
    ): Marker {
        val position = modelsFactory.newLatLng(lat, lng)
        val options = modelsFactory.newMarkerOptions()
            .position(position)
            .zIndex(zIndex)
            .icon(modelsFactory.newBitmapDescriptorFactory().fromBitmap(bitmap))

        return addMarker(options)
    }

    fun newLatLngBounds(
        coordinates: List<Coordinates>
    ): LatLngBounds {
        // Feeds every coordinate into one bounds builder and builds once, so the result covers all
        // points in the list.
        val boundsBuilder = modelsFactory.newLatLngBoundsBuilder()
        coordinates.forEach { boundsBuilder.include(modelsFactory.newLatLng(it.latitude, it.longitude)) }
        return boundsBuilder.build()
    }

    fun areCoordinatesInVisibleRegion(
        coordinates: Coordinates
    ): Boolean {
        val latLng = modelsFactory.newLatLng(coordinates.latitude, coordinates.longitude)
        // Reads the projection at call time, so the answer matches the current camera and can
        // change after any camera move.
        return getProjection().getVisibleRegion().latLngBounds().contains(latLng)
    }

    fun setOnCameraIdleListener(onIdle: () -> Unit) {
        setOnCameraIdleListener(object : PeyaMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                onIdle()
            }
        })
    }

    /**
     * Adapts a lambda to the map's click interface; the adapter returns false after every
     * callback, whatever the lambda does.
     */
    fun setOnMarkerClickListener(onClicked: (marker: Marker) -> Unit) {
        setOnMarkerClickListener(object : PeyaMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                onClicked(marker)
                return false
            }
        })
    }

    private fun buildCurrentAddressMarkerBitmap(context: Context): Bitmap {
        val binding = ViewCurrentLocationMarkerBinding.inflate(LayoutInflater.from(context))

        // UNSPECIFIED specs let the layout take the size its content asks for. A view not attached
        // to a window has no size until it is measured and laid out, so both steps must come
        // before drawing.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        binding.root.layout(
            0,
            0,
            binding.root.measuredWidth,
            binding.root.measuredHeight
        )
        // createBitmap throws if either measured dimension is zero, so the marker layout must
        // measure to a non-empty size.
        val bitmap = Bitmap.createBitmap(
            binding.root.measuredWidth,
            binding.root.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Draws the laid-out view tree into the bitmap through the canvas.
        binding.root.draw(canvas)

        return bitmap
    }
}
