package com.renretix.commons.location.maps

import android.os.Bundle

/**
 * We provide a wrapper So we can use GMaps/HMaps
 */
interface MapViewWrapper {

    /**
     * Registers a callback to be invoked when the map is ready to be used.
     */
    fun getMapAsync(callback: OnMapReadyCallback)

    /**
     * See Activities lifecicle
     */
    fun onCreate(savedInstanceState: Bundle?)

    /**
     * See Activities lifecicle
     */
    fun onResume()

    /**
     * See Activities lifecicle
     */
    fun onPause()

    /**
     * See Activities lifecicle
     */
    fun onDestroy()

    /**
     * See Activities lifecicle
     */
    fun onLowMemory()

    /**
     * See Activities lifecicle
     */
    fun onSaveInstanceState(outState: Bundle?)
}
