package com.renretix.baseui.components.peyamap

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renretix.commons.location.maps.MapViewWrapper
import com.renretix.commons.location.maps.MapViewWrapperHelper
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.di.core.PeyaKoinComponent

/**
 * The map view the layouts place (the pick-up map, the order status map, the shop information):
 * a frame that, when its host calls onCreate, adds the app's map inside itself through the
 * MapViewWrapperHelper of the app's graph (Google's or Huawei's map) and hands it the host's
 * lifecycle calls. Until onCreate the other calls do nothing.
 */
class PeyaMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), com.renretix.commons.location.maps.PeyaMapView, PeyaKoinComponent {

    private var map: MapViewWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val wrapper = map ?: getKoin().get<MapViewWrapperHelper>().addMapview(this).also { map = it }
        wrapper?.onCreate(savedInstanceState)
    }

    override fun getMapAsync(callback: OnMapReadyCallback) {
        map?.getMapAsync(callback)
    }

    override fun onResume() {
        map?.onResume()
    }

    override fun onPause() {
        map?.onPause()
    }

    override fun onDestroy() {
        map?.onDestroy()
    }

    override fun onLowMemory() {
        map?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        map?.onSaveInstanceState(outState)
    }
}
