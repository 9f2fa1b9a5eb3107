package com.renretix.commons.location.maps

import android.widget.FrameLayout

/**
 * Creates and initializes the MapView.
 */
interface MapViewWrapperHelper {
    /**
     * Instantiates a maps object inside the given container.
     *
     * @param container The container where to add the map view
     */
    fun addMapview(container: FrameLayout): MapViewWrapper?
}
