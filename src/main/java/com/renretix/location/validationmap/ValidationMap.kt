/*
 * Wraps a PeyaMap and adds listeners that track why and where the camera moves. When a move
 * starts, the reason is published as LiveData and the starting target is saved. When the camera
 * idles after a gesture (reason 1), the end target is published, and the pin-move count goes up if
 * that target differs from the start. Every idle records the current zoom. The camera getters read
 * the delegate's current camera position.
 */
package com.renretix.location.validationmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.R
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.PeyaMapBaseDecorator
import com.renretix.models.models.location.Coordinates

class ValidationMap(delegate: PeyaMap) : PeyaMapBaseDecorator(delegate) {

    var lastCameraUpdate: MapCameraUpdate? = null
    private val _lasMovementReason = MutableLiveData<Int>()
    val lasMovementReason: LiveData<Int>
        get() = _lasMovementReason
    private val _mapCameraUpdateByGesture = MutableLiveData<MapCameraUpdate>()
    val mapCameraUpdateByGesture: LiveData<MapCameraUpdate>
        get() = _mapCameraUpdateByGesture
    /**
     * Starts at DEFAULT_ZOOM with zero moves, and the idle listener changes this same instance in
     * place, so anyone holding a reference sees the updates.
     */
    val mapInteractionCounter = MapInteractionCounter(DEFAULT_ZOOM, 0)

    init {
        setOnCameraMoveStartedListener(object : PeyaMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
                _lasMovementReason.value = reason
                // The starting target is compared at idle to decide whether a gesture actually
                // moved the pin.
                lastCameraUpdate = MapCameraUpdate(lat = getCameraLatitude(), lng = getCameraLongitude())
            }
        })
        setOnCameraIdleListener(object : PeyaMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                // Reason 1: the camera was moved by a user gesture
                if (lasMovementReason.value == 1) {
                    val currentCameraUpdate = MapCameraUpdate(lat = getCameraLatitude(), lng = getCameraLongitude())
                    _mapCameraUpdateByGesture.value = currentCameraUpdate

                    // A gesture that ends on exactly the start coordinates does not add to the
                    // count.
                    if (currentCameraUpdate != lastCameraUpdate) {
                        mapInteractionCounter.pinMovedCount++
                    }
                }
                mapInteractionCounter.lastZoomLevel = getCameraZoom()
            }
        })

        setMapStyleOtions(
            modelsFactory.newMapStyleOptions(R.raw.location_flow_validate_map_style, null)
        )
    }

    /**
     * Always zooms to DEFAULT_ZOOM (15), whatever the current zoom level is.
     */
    fun moveCameraToCoordinates(latitude: Double, longitude: Double) {
        moveCamera(
            modelsFactory.newCameraUpdateFactory().newLatLngZoom(
                modelsFactory.newLatLng(latitude, longitude),
                DEFAULT_ZOOM
            )
        )
    }

    fun getCameraCoordinates() = Coordinates(getCameraPosition().target().latitude(), getCameraPosition().target().longitude())
    fun getCameraLatitude() = getCameraPosition().target().latitude()
    fun getCameraLongitude() = getCameraPosition().target().longitude()
    fun getCameraZoom() = getCameraPosition().zoom()

    companion object {
        const val DEFAULT_ZOOM = 15f
    }

}
