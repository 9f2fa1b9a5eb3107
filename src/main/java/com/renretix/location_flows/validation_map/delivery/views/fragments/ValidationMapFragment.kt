/*
 * Shows a map for confirming a location and wires it to ValidationMapViewModel in both directions.
 * The fragment forwards its lifecycle callbacks to the map view, which gets onCreate before
 * getMapAsync. When the map is ready, it is wrapped, the view model is started with the
 * reverse-geocoding flag from the arguments, and camera moves made by gestures flow back to the
 * view model. The view model in turn moves the camera, recenters on a default point after a
 * non-gesture geocoding failure, and toggles gestures. A progress dialog covers the time from
 * requesting the map to the map being ready.
 */
package com.renretix.location_flows.validation_map.delivery.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.location_flows.databinding.LocationFlowFragmentValidationMapBinding
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel
import com.renretix.location_flows.validation_map.domain.usecases.LocationFlowValidationMap
import com.renretix.location_flows.view.fragments.BaseInitializedFragment

class ValidationMapFragment : BaseInitializedFragment() {
    private lateinit var binding: LocationFlowFragmentValidationMapBinding
    /** The host's view model (Hilt's factory), shared with the search screen that places the pin. */
    private val validationMapViewModel: ValidationMapViewModel by activityViewModels()
    /**
     * Null until the map is ready, so any view model update that arrives earlier passes through
     * the safe calls and is dropped.
     */
    private var validationMap: LocationFlowValidationMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LocationFlowFragmentValidationMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onLowMemory() {
        // The map view is told before the fragment's own handling runs.
        binding.locationValidationMap.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.locationValidationMap.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed while the binding still refers to it, before the base class tears
        // the view down.
        binding.locationValidationMap.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.locationValidationMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map writes its state into the same bundle, which onViewCreated passes back to the
        // map's onCreate.
        binding.locationValidationMap.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view needs onCreate before getMapAsync, and before the other forwarded callbacks
        // are useful.
        binding.locationValidationMap.onCreate(savedInstanceState)
        showProgressDialog()
        binding.locationValidationMap.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: PeyaMap) {
                handleOnMapReady(map)
            }
        })

        // Registered at once, before the map exists, so the observers are active for the whole
        // view lifetime.
        setupValidationMapViewModelObservers()
    }

    private fun handleOnMapReady(peyaMap: PeyaMap) {
        validationMap = LocationFlowValidationMap(peyaMap)

        // A missing arguments bundle or a missing key both count as true, so reverse geocoding
        // runs by default.
        validationMapViewModel.onMapInit(arguments?.getBoolean(ARG_EXECUTE_REVERSE_GEOCODING, true) ?: true)
        setupObservers()
    }

    private fun onGeoReverseFailure(isFromGesture: Boolean) {
        /*
        * Repositioning the camera in the default coordinates on geocoding error.
        * If the geocoding error is due to a gesture, the camera will not reposition.
        * */
        if (!isFromGesture) {
            // Only a failure that no gesture caused, such as the first lookup, sends the camera to
            // the view model's default coordinate. After a drag the camera stays where the user
            // left it.
            val defaultLatLng = validationMapViewModel.defaultCoordinate()
            validationMap?.moveCameraToCoordinates(defaultLatLng.latitude, defaultLatLng.longitude, true)
        }
    }

    private fun setupValidationMapViewModelObservers() {
        validationMapViewModel.reverseGeoCodingResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ValidationMapViewModel.ValidationMapStatus.OnCoordinateChanged -> validationMap?.moveCameraToCoordinates(it.latitude, it.longitude)
                is ValidationMapViewModel.ValidationMapStatus.OnGeoReversFailure -> onGeoReverseFailure(it.isFromGesture)
                else -> Unit
            }
        })

        validationMapViewModel.enableMapGesture.observe(viewLifecycleOwner, Observer {
            validationMap?.setAllGesturesEnabled(it)
        })
    }

    private fun setupObservers() {
        // The map callback can arrive after the view is destroyed, when viewLifecycleOwner cannot
        // be used, so nothing is registered then.
        if (view == null) {
            return
        }
        cancelProgressDialog()
        validationMap?.mapCameraUpdateByGesture?.observe(
            viewLifecycleOwner,
            Observer {
                // Each gesture-driven camera update is handed to the view model, which may answer
                // through reverseGeoCodingResult.
                validationMapViewModel.onCameraIdle(it)
            })
    }

    /**
     * The base class gets the fragment itself as lifecycle owner, not the view lifecycle used by
     * the observers.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    companion object {
        private const val ARG_EXECUTE_REVERSE_GEOCODING = "arg_execute_reverse_geocoding"

        /**
         * With executeReverseGeoCoding false (the search screen coming back with a location it
         * already named) the map only moves to the stored point.
         */
        fun newInstance(executeReverseGeoCoding: Boolean = true) = ValidationMapFragment().apply {
            // Read back in handleOnMapReady, after the map has loaded.
            arguments = Bundle().apply { putBoolean(ARG_EXECUTE_REVERSE_GEOCODING, executeReverseGeoCoding) }
        }
    }
}
