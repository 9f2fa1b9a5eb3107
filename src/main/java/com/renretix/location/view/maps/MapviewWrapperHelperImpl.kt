/*
 * Each call creates a new MapView in the container's context, adds it to the FrameLayout at full
 * width and height, and returns it wrapped for the commons API; the singleton keeps no state
 * between calls.
 */
package com.renretix.location.view.maps

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.google.android.gms.maps.MapView
import com.renretix.commons.location.maps.MapViewWrapperHelper
import com.renretix.commons.location.maps.MapViewWrapper as PeyaMapViewWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapviewWrapperHelperImpl @Inject constructor() : MapViewWrapperHelper {

    override fun addMapview(container: FrameLayout): PeyaMapViewWrapper {
        val view = MapView(container.context)
        container.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        return MapViewWrapper(view)
    }
}
