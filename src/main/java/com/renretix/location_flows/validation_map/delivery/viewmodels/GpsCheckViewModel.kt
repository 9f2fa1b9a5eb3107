/*
 * Supplies the texts and the outcome for a dialog about location access. The constructor picks the
 * title and description resource ids once, based on whether location permission is granted. A
 * caller then invokes checkLocationStatusType whenever needed to publish the current state through
 * locationStatusType. In both places permission is checked before the location provider, so a
 * missing permission hides a disabled GPS.
 */
package com.renretix.location_flows.validation_map.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.location_flows.core.delivery.utils.getDescriptionDialogGpsDisabled
import com.renretix.location_flows.core.delivery.utils.getDescriptionDialogPermissionAreDenied
import com.renretix.location_flows.core.delivery.utils.getTitleDialogPermissionAreDenied
import com.renretix.location_flows.core.domain.entities.LocationState
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.core.services.ViewTextsHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class GpsCheckViewModel @Inject constructor(
    private val locationProviderState: LocationProviderState,
    viewTextsHelper: ViewTextsHelper
) : ViewModel() {

    /**
     * Resource ids are set only in init, so they do not follow later permission changes; a new
     * ViewModel is needed for fresh texts.
     */
    val title = MutableLiveData<Int>()
    val description = MutableLiveData<Int>()

    private val _locationStatusType = MutableLiveData<LocationState>()

    val locationStatusType: LiveData<LocationState> get() = _locationStatusType

    init {
        if (!locationProviderState.hasPermissionEnabled()) {
            title.value = getTitleDialogPermissionAreDenied()
            description.value = getDescriptionDialogPermissionAreDenied()
        } else {
            title.value = viewTextsHelper.titleDialogGpsDisabled
            description.value = getDescriptionDialogGpsDisabled()
        }
    }

    /**
     * Permission takes priority over provider state: no permission with GPS off yields
     * PermissionDenied, permission with GPS off yields GpsDisabled, and permission with GPS on
     * yields GPSState(true).
     */
    fun checkLocationStatusType() {
        when {
            !locationProviderState.hasPermissionEnabled() ->
                _locationStatusType.value = LocationState.PermissionDenied
            !locationProviderState.isLocationProviderEnabled() ->
                _locationStatusType.value = LocationState.GpsDisabled
            else -> _locationStatusType.value = LocationState.GPSState(true)
        }
    }
}
