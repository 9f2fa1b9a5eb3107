/*
 * Wraps a map delegate, switching off buildings, the toolbar and the compass, applying a map style
 * and registering camera listeners during construction. When a camera move starts, the movement
 * reason and the camera position are recorded. When the camera goes idle after a move whose reason
 * is 1, the new position is published through a LiveData, and the pin-moved count grows if the
 * position changed. Every idle event stores the current zoom in the shared interaction counter.
 * Callers can recenter the camera at one of two fixed zoom levels or toggle all gestures.
 */
package com.renretix.location_flows.businesslogic.handlers.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.PeyaMapBaseDecorator
import com.renretix.location_flows.R
import com.renretix.models.models.location.Coordinates

class LocationFlowValidationMap constructor(delegate: PeyaMap) :
    PeyaMapBaseDecorator(delegate) {

    private fun configureListeners() {
        setOnCameraMoveStartedListener(object : PeyaMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(movementReason: Int) {
                // This must be stored before the idle callback runs, because the idle callback
                // reads it to decide whether to publish the position and count the move.
                _lasMovementReason.value = movementReason
                lastCameraUpdate = MapCameraUpdate(cameraLatitude, cameraLongitude)
            }
        })

        setOnCameraIdleListener(object : PeyaMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                // track pin movement interaction
                if (lasMovementReason.value == 1) {
                    val newCameraUpdate = MapCameraUpdate(cameraLatitude, cameraLongitude)

                    _mapCameraUpdateByGesture.value = newCameraUpdate

                    // Data class equality compares lat and lng, so a move that starts and ends at
                    // (1.0, 2.0) counts nothing.
                    if (newCameraUpdate != lastCameraUpdate) {
                        mapInteractionCounter.pinMovedCount++
                    }
                }
                mapInteractionCounter.lastZoomLevel = cameraZoom
            }

        })
    }

    val cameraCoordinates: Coordinates
        get() = Coordinates(
            cameraPosition.target().latitude(),
            cameraPosition.target().longitude()
        )

    val cameraLatitude: Double
        get() = cameraPosition.target().latitude()

    val cameraLongitude: Double
        get() = cameraPosition.target().longitude()

    val cameraZoom: Float
        get() = cameraPosition.zoom()

    /**
     * The counter starts at DEFAULT_ZOOM (15), not the class default ZERO_ZOOM, and it is mutated
     * in place by the idle listener.
     */
    val mapInteractionCounter = MapInteractionCounter(DEFAULT_ZOOM, 0)

    private val _lasMovementReason = MutableLiveData<Int>()
    val lasMovementReason: LiveData<Int>
        get() = _lasMovementReason

    private val _mapCameraUpdateByGesture = MutableLiveData<MapCameraUpdate>()
    val mapCameraUpdateByGesture: LiveData<MapCameraUpdate>
        get() = _mapCameraUpdateByGesture
    /**
     * This stays null until the first camera move starts. After that, it holds the position
     * captured at the start of the latest move.
     */
    var lastCameraUpdate: MapCameraUpdate? = null

    /**
     * Property initializers above run first, so the counter and LiveData holders exist before the
     * listeners are registered.
     */
    init {
        buildingsEnabled = false
        uiSettings.setMapToolbarEnabled(false)
        uiSettings.setCompassEnabled(false)
        setMapStyleOtions(modelsFactory.newMapStyleOptions(R.raw.location_flow_validate_map_style, null))
        configureListeners()
    }

    fun moveCameraToCoordinates(
        latitude: Double,
        longitude: Double,
        setMinZoom: Boolean = false
    ) {
        val coordinates = modelsFactory.newLatLng(latitude, longitude)
        // When setMinZoom is true the zoom is 5; otherwise it is 15.
        val zoom: Float = if (setMinZoom) {
            MIN_ZOOM
        } else {
            DEFAULT_ZOOM
        }
        val cameraUpdate = modelsFactory.newCameraUpdateFactory()
            .newLatLngZoom(coordinates, zoom)
        moveCamera(cameraUpdate)
    }

    fun setAllGesturesEnabled(isEnabled: Boolean) {
        uiSettings.setAllGesturesEnabled(isEnabled)
    }

    data class MapInteractionCounter(var lastZoomLevel: Float = ZERO_ZOOM, var pinMovedCount: Int = 0)
    data class MapCameraUpdate constructor(val lat: Double, val lng: Double)

    companion object {
        private const val DEFAULT_ZOOM = 15f
        private const val MIN_ZOOM = 5f
        private const val ZERO_ZOOM = 0f
    }

}
