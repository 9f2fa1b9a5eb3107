package com.renretix.location_flows.validation_map.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.CoordinatesUtil
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.delivery.utils.CoordinatesUtil.Companion.getCoordinatesByCountryCode
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCoding
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.location_flows.validation_map.domain.usecases.LocationFlowValidationMap
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocation
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The map pin of the location search: it opens on the stored coordinates (the country's default
 * point when none is stored), keeps the flow context's point where the pin rests and names the place
 * through reverse geocoding, where the country allows it (the use case tracks unnamed roads and
 * failures). A pin moved by hand marks the location method as reverse geocoding.
 */
@HiltViewModel
class ValidationMapViewModel @Inject constructor(
    private val reverseGeocodingLocation: ReverseGeocodingLocation,
    private val locationDataRepository: LocationDataRepository,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val canExecuteReverseGeoCoding: CanExecuteReverseGeoCoding,
) : ViewModel() {

    sealed class ValidationMapStatus {
        data class OnGeoReverseSuccess(val reverseGeoCodedAddress: ReverseGeoCodedAddress) : ValidationMapStatus()
        data class OnCoordinateChanged(val latitude: Double, val longitude: Double) : ValidationMapStatus()
        data class OnGeoReversFailure(val isFromGesture: Boolean) : ValidationMapStatus()
        object Resolving : ValidationMapStatus()
    }

    private val _reverseGeoCodingResult = MutableLiveData<ValidationMapStatus>()
    val reverseGeoCodingResult: LiveData<ValidationMapStatus>
        get() = _reverseGeoCodingResult

    private var lookupGeneration = 0

    private val _enableMapGesture = MutableLiveData<Boolean>()
    val enableMapGesture: LiveData<Boolean>
        get() = _enableMapGesture

    private fun getCoordinate(): Coordinates =
        locationFlowContextRepository.coordinates.let {
            // A stored coordinate that is not a point falls back to the country default, so the
            // map always opens somewhere.
            if (!CoordinatesUtil.isAPoint(it)) defaultCoordinate() else it
        }

    /**
     * Without executeReverseGeoCoding the camera only moves to the point, which its caller has
     * named already.
     */
    fun onMapInit(executeReverseGeoCoding: Boolean = true) {
        getCoordinate().run {
            // The camera is moved synchronously with value before the async lookup starts, so the
            // marker appears at once.
            _reverseGeoCodingResult.value = ValidationMapStatus.OnCoordinateChanged(latitude, longitude)
            if (!executeReverseGeoCoding) return
            launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
                obtainReverseGeoCodedAddress(latitude, longitude)
            }
        }
    }

    fun setPointInMap(latitude: Double, longitude: Double) {
        // This only moves the point and does not start a reverse geocode; the lookup follows from
        // onCameraIdle.
        _reverseGeoCodingResult.value = ValidationMapStatus.OnCoordinateChanged(latitude, longitude)
    }

    fun onCameraIdle(cameraUpdate: LocationFlowValidationMap.MapCameraUpdate) {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // Lookups triggered by the camera settling are flagged as gesture-driven, so failure
            // handling can tell them apart from the initial one.
            trackingAttributesRepository.setLocationMethod(LocationMethod.REVERSE_GEO_CODING)
            obtainReverseGeoCodedAddress(cameraUpdate.lat, cameraUpdate.lng, true)
        }
    }

    fun defaultCoordinate(): Coordinates =
        getCoordinatesByCountryCode(locationDataRepository.getCountryCode())

    suspend fun obtainReverseGeoCodedAddress(lat: Double, lng: Double, isFromGesture: Boolean = false) {
        // Resolving is posted before the lookup, so observers see a loading state first. postValue
        // is used instead of value, so these updates are delivered on the main thread later, in
        // order, and a fast consumer may only see the last one.
        // The flow context keeps the point where the pin rests, named or not.
        val generation = ++lookupGeneration
        locationFlowContextRepository.setLatitude(lat)
        locationFlowContextRepository.setLongitude(lng)
        // Where the country allows no reverse geocoding the pin stays unnamed and nothing is posted.
        if (!canExecuteReverseGeoCoding()) return
        _reverseGeoCodingResult.postValue(ValidationMapStatus.Resolving)
        reverseGeocodingLocation(lat, lng).let {
            // Only the latest lookup is posted.
            if (generation != lookupGeneration) return
            if (it is Result.Success) {
                _reverseGeoCodingResult.postValue(ValidationMapStatus.OnGeoReverseSuccess(it.value))
            } else if (it is Result.Failure) {
                handlerObtainReverseGeoCodedFailed(isFromGesture)
            }
        }
    }

    fun changeMapGestureStatus(enabled: Boolean) {
        _enableMapGesture.value = enabled
    }

    private fun handlerObtainReverseGeoCodedFailed(isFromGesture: Boolean) {
        // ReverseGeocodingLocation has tracked the failure already.
        _reverseGeoCodingResult.postValue(ValidationMapStatus.OnGeoReversFailure(isFromGesture))
    }
}
