/*
 * Adapts a Google MapView to the commons map-view interface. Each lifecycle method forwards
 * directly to the view. getMapAsync wraps the ready Google map in the local GoogleMap adapter
 * before it invokes the commons callback.
 */
package com.renretix.location.view.maps

import android.os.Bundle

import com.google.android.gms.maps.MapView
import com.renretix.commons.location.maps.MapViewWrapper as PeyaMapViewWrapper
import com.renretix.commons.location.maps.OnMapReadyCallback as PeyaOnMapReadyCallback

class MapViewWrapper(private val view: MapView) : PeyaMapViewWrapper {
    override fun getMapAsync(callback: PeyaOnMapReadyCallback) {
        view.getMapAsync { googleMap ->
            callback.onMapReady(GoogleMap(googleMap))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        view.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        view.onDestroy()
    }

    override fun onLowMemory() {
        view.onLowMemory()
    }

    override fun onPause() {
        view.onPause()
    }

    override fun onResume() {
        view.onResume()
    }

    /**
     * outState must be non-null, or the !! throws NullPointerException.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        view.onSaveInstanceState(outState!!)
    }
}
