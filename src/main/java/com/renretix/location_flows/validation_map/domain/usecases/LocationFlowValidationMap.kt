/*
 * Wraps a map in a decorator that sets up the address-validation map and counts how the user moves
 * it. On construction it turns off buildings, the toolbar and the compass, applies a raw style
 * resource and registers camera listeners. When a move starts, the reason and the camera position
 * at that moment are saved. When the camera settles after a gesture, the new position is published
 * and the pin-move count goes up if the position changed. Every idle event also records the zoom.
 */
package com.renretix.location_flows.validation_map.domain.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.PeyaMapBaseDecorator
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.location_flows.R
import com.renretix.models.models.location.Coordinates

class LocationFlowValidationMap(delegate: PeyaMap) : PeyaMapBaseDecorator(delegate) {

    /**
     * Starts with DEFAULT_ZOOM as the last zoom, not ZERO_ZOOM, until the first idle event
     * overwrites it.
     */
    val mapInteractionCounter = MapInteractionCounter(DEFAULT_ZOOM, 0)

    var lastCameraUpdate: MapCameraUpdate? = null

    private val _lasMovementReason = MutableLiveData<Int>()
    private val _mapCameraUpdateByGesture = MutableLiveData<MapCameraUpdate>()

    init {
        setBuildingsEnabled(false)
        getUiSettings().setMapToolbarEnabled(false)
        getUiSettings().setCompassEnabled(false)
        setMapStyleOtions(modelsFactory.newMapStyleOptions(R.raw.location_flow_validate_map_style, null))
        configureListeners()
    }

    private fun configureListeners() {
        setOnCameraMoveStartedListener(object : PeyaMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
                _lasMovementReason.value = reason
                // Snapshot taken before the move, compared on idle to tell a real move from a
                // gesture that ends where it started.
                lastCameraUpdate = MapCameraUpdate(cameraLatitude, cameraLongitude)
            }
        })
        setOnCameraIdleListener(object : PeyaMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                // Reason 1: the camera was moved by a user gesture
                if (_lasMovementReason.value == 1) {
                    _mapCameraUpdateByGesture.value = MapCameraUpdate(cameraLatitude, cameraLongitude)
                    // Data-class equality compares lat and lng exactly: a start of (1.0, 2.0) and
                    // an end of (1.0, 2.0) adds nothing, while any difference, or a null start
                    // snapshot, adds one.
                    if (_mapCameraUpdateByGesture.value != lastCameraUpdate) {
                        mapInteractionCounter.pinMovedCount++
                    }
                }
                // Runs on every idle, whether or not a gesture caused the move.
                mapInteractionCounter.lastZoomLevel = cameraZoom
            }
        })
    }

    val cameraCoordinates: Coordinates
        get() = Coordinates(cameraLatitude, cameraLongitude)

    val cameraLatitude: Double
        get() = getCameraPosition().target().latitude()

    val cameraLongitude: Double
        get() = getCameraPosition().target().longitude()

    val cameraZoom: Float
        get() = getCameraPosition().zoom()

    val lasMovementReason: LiveData<Int>
        get() = _lasMovementReason

    val mapCameraUpdateByGesture: LiveData<MapCameraUpdate>
        get() = _mapCameraUpdateByGesture

    /**
     * With setMinZoom set to true the camera zooms out to 5 instead of 17.5; the move is made
     * through moveCamera.
     */
    fun moveCameraToCoordinates(latitude: Double, longitude: Double, setMinZoom: Boolean = false) {
        val latLng: LatLng = modelsFactory.newLatLng(latitude, longitude)
        val zoomState = if (setMinZoom) MIN_ZOOM else DEFAULT_ZOOM
        val update = modelsFactory.newCameraUpdateFactory().newLatLngZoom(latLng, zoomState)
        moveCamera(update)
    }

    fun setAllGesturesEnabled(enabled: Boolean) {
        getUiSettings().setAllGesturesEnabled(enabled)
    }

    data class MapCameraUpdate(val lat: Double, val lng: Double)
    data class MapInteractionCounter(var lastZoomLevel: Float = ZERO_ZOOM, var pinMovedCount: Int = 0)

    companion object {
        private const val MIN_ZOOM = 5.0f
        private const val ZERO_ZOOM = 0f
        private const val DEFAULT_ZOOM = 17.5F
    }
}
