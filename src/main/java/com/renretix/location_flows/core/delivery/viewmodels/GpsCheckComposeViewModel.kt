/*
 * Supplies a Compose screen with the GPS dialog's texts and the location status through two flows.
 * The dialog flow starts on the disabled variant, and the init coroutine swaps in the matching one
 * once. Each checkLocationStatusType call emits a new status.
 */
package com.renretix.location_flows.core.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import dp1.GpsDialogContent
import gp1.LocationStatusType
import com.renretix.location_flows.core.services.ViewTextsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import xn1.StringResources

class GpsCheckComposeViewModel(
    private val locationProviderState: LocationProviderState,
    private val viewTextsHelper: ViewTextsHelper,
) : ViewModel() {

    /**
     * Shared flow with no replay: a status emitted while no collector is active is lost, so the
     * screen must collect before calling checkLocationStatusType.
     */
    val mLocationStatusType by lazy { MutableSharedFlow<LocationStatusType>() }
    val mContentDialog: MutableStateFlow<GpsDialogContent> by lazy {
        MutableStateFlow<GpsDialogContent>(createDisabledDialog())
    }

    init {
        // GPS is read only this once; nothing here updates the dialog after this first check.
        viewModelScope.launch(Dispatchers.Main) {
            val dialogToCreate = if (locationProviderState.isGpsEnabled()) {
                createActivatedDialog()
            } else {
                createDisabledDialog()
            }
            mContentDialog.value = dialogToCreate
        }
    }

    fun checkLocationStatusType() {
        viewModelScope.launch(Dispatchers.Main) {
            // GPS is checked before permission, so with GPS off the status is LocationDisabled
            // even when permission is also missing.
            val status = when {
                !locationProviderState.isGpsEnabled() -> LocationStatusType.LocationDisabled
                !locationProviderState.isPermissionGranted() -> LocationStatusType.PermissionDenied
                else -> LocationStatusType.Available()
            }
            mLocationStatusType.emit(status)
        }
    }

    private fun createActivatedDialog(): GpsDialogContent {
        return GpsDialogContent(viewTextsHelper.title(), viewTextsHelper.description(), StringResources.location_gps_dialog_button_activated)
    }

    private fun createDisabledDialog(): GpsDialogContent {
        return GpsDialogContent(viewTextsHelper.disabledTitle(), viewTextsHelper.disabledDescription, StringResources.location_gps_dialog_button_allow_v2)
    }
}
