package com.renretix.onboarding_common_ui.components.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renretix.baseui.components.peyamap.PeyaMapView

/**
 * The check-in screens' map (hosted in Compose through FragmentContainer): the app's map view, its lifecycle following
 * the fragment's.
 */
class MapFragment : Fragment() {

    private var mapView: PeyaMapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PeyaMapView(requireContext()).also {
            it.onCreate(savedInstanceState)
            mapView = it
        }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = MapFragment()
    }
}
