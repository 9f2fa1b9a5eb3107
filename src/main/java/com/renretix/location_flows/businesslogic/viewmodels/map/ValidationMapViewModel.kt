package com.renretix.location_flows.businesslogic.viewmodels.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.CoordinatesUtil
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.businesslogic.handlers.map.LocationFlowValidationMap
import com.renretix.location_flows.businesslogic.tracking.handlers.ValidationMapTracking
import com.renretix.location_flows.services.repositories.GeoLocationRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates

class ValidationMapViewModel(
    private val geoLocationRepository: GeoLocationRepository,
    private val locationDataRepository: LocationDataRepository,
    private val validationMapTracking: ValidationMapTracking,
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

    private val _enableMapGesture = MutableLiveData<Boolean>()
    val enableMapGesture: LiveData<Boolean>
        get() = _enableMapGesture

    private fun getCoordinate(): Coordinates =
        locationDataRepository.getCurrentCoordinates().let {
            // A stored coordinate that is not a point falls back to the country default, so the
            // map always opens somewhere.
            if (!CoordinatesUtil.isAPoint(it)) defaultCoordinate() else it
        }

    fun onMapInit() {
        getCoordinate().run {
            // The camera is moved synchronously with value before the async lookup starts, so the
            // marker appears at once.
            _reverseGeoCodingResult.value = ValidationMapStatus.OnCoordinateChanged(lat, lng)
            launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
                obtainReverseGeoCodedAddress(lat, lng)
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
            obtainReverseGeoCodedAddress(cameraUpdate.lat, cameraUpdate.lng, true)
        }
    }

    fun defaultCoordinate(): Coordinates =
        com.renretix.location_flows.utils.CoordinatesUtil.getCoordinatesByCountryCode(locationDataRepository.getCountryCode())

    suspend fun obtainReverseGeoCodedAddress(lat: Double, lng: Double, isFromGesture: Boolean = false) {
        // Resolving is posted before the lookup, so observers see a loading state first. postValue
        // is used instead of value, so these updates are delivered on the main thread later, in
        // order, and a fast consumer may only see the last one.
        _reverseGeoCodingResult.postValue(ValidationMapStatus.Resolving)
        geoLocationRepository.reverseGeocodeLocation(lat, lng).let {
            if (it is Result.Success) {
                _reverseGeoCodingResult.postValue(ValidationMapStatus.OnGeoReverseSuccess(it.value))
            } else if (it is Result.Failure) {
                handlerObtainReverseGeoCodedFailed(lat, lng, isFromGesture)
            }
        }
    }

    fun changeMapGestureStatus(enabled: Boolean) {
        _enableMapGesture.value = enabled
    }

    private fun handlerObtainReverseGeoCodedFailed(lat: Double, lng: Double, isFromGesture: Boolean) {
        // The failure is tracked before it is posted.
        validationMapTracking.trackReverseGeoCodingFailed(lat, lng)
        _reverseGeoCodingResult.postValue(ValidationMapStatus.OnGeoReversFailure(isFromGesture))
    }
}
