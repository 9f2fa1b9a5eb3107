package com.renretix.onboarding_common_ui.components.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.renretix.baseui.components.peyamap.PeyaMapView
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.location_flows.validation_map.domain.usecases.LocationFlowValidationMap
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The check-in screens' map (hosted in Compose through FragmentContainer): the app's map view, its lifecycle following
 * the fragment's, centred on the host's [MapViewModel] point; a drag's new centre goes to that view model.
 */
class MapFragment : Fragment() {

    private var mapView: PeyaMapView? = null
    private val mapViewModel: MapViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PeyaMapView(requireContext()).also {
            it.onCreate(savedInstanceState)
            mapView = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: PeyaMap) = follow(LocationFlowValidationMap(map))
        })
    }

    /** Centres [map] on the view model's point as it changes (not again on the point a drag set). */
    private fun follow(map: LocationFlowValidationMap) {
        // The map can be ready after the view is gone.
        if (view == null) return
        map.mapCameraUpdateByGesture.observe(viewLifecycleOwner) { mapViewModel.updateLocation(it.lat, it.lng) }
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.location.filterNotNull().collect { point ->
                if (point.latitude != map.cameraLatitude || point.longitude != map.cameraLongitude) {
                    map.moveCameraToCoordinates(point.latitude, point.longitude)
                }
            }
        }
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
