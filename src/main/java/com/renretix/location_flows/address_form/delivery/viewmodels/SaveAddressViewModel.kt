package com.renretix.location_flows.address_form.delivery.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.actions.SaveAddressAction
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState
import com.renretix.location_core.businesslogic.actions.ValidatePointsResult
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.domain.entities.AddressToSave
import com.renretix.location_flows.address_form.domain.usecases.FillAddressData
import com.renretix.location_flows.address_form.domain.usecases.RemoveRecentlySearchedAddressByCoordinates
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddress
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChanged
import com.renretix.location_flows.address_form.tracking.AddressFormTracking
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.models.enums.UserAddressState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Saves the address form in two steps: save(address, true) checks the address's point for the
 * user's address state and reports the result on saveResults; the screen answers a Success with
 * save(address, false), which fills in the address data, saves it and announces it on the bus.
 */
@HiltViewModel
class SaveAddressViewModel @Inject constructor(
    private val saveUserAddress: SaveUserAddress,
    private val validatePointsByUserAddressState: ValidatePointsByUserAddressState,
    private val fillAddressData: FillAddressData,
    private val locationEventBus: LocationEventBus,
    private val reportChangeLocation: ReportChangeLocation,
    private val addressFormTracking: AddressFormTracking,
    private val removeRecentlySearchedAddressByCoordinates: RemoveRecentlySearchedAddressByCoordinates,
    private val shouldReportThanAnAddressIsChanged: ShouldReportThanAnAddressIsChanged,
    @LocationFlowsIoDispatcherType private val dispatcherToSave: DispatcherType,
) : ViewModel() {

    val saveLoading = MutableStateFlow(false)

    private val mSaveResults = MutableSharedFlow<SaveAddressAction>()
    val saveResults: SharedFlow<SaveAddressAction> = mSaveResults.asSharedFlow()

    fun isLoading(): StateFlow<Boolean> = saveLoading.asStateFlow()

    fun submit(addressToSave: AddressToSave) {
        save(addressToSave)
    }

    fun save(addressToSave: AddressToSave, validatePoints: Boolean = true) {
        saveLoading.value = true
        if (validatePoints) {
            validate(addressToSave)
        } else {
            persist(addressToSave)
        }
    }

    private fun validate(addressToSave: AddressToSave) {
        validatePointsByUserAddressState(
            addressToSave.userAddressState,
            addressToSave.address.point.orEmpty()
        ) { result ->
            launchTaskViewModel(DispatcherType.MAIN) {
                mSaveResults.emit(
                    when (result) {
                        is ValidatePointsResult.IsValid -> SaveAddressAction.Success
                        is ValidatePointsResult.OutOfDelivery -> SaveAddressAction.OutOfZone
                        is ValidatePointsResult.OnError -> SaveAddressAction.Error(result.throwable)
                    }
                )
            }
        }
    }

    private fun persist(addressToSave: AddressToSave) {
        launchTaskViewModel(dispatcherToSave, { onSaveFailed(addressToSave) }) {
            val address = fillAddressData.fillData(addressToSave.address, addressToSave.cityId)
            when (val result = saveUserAddress(address)) {
                is Result.Success -> {
                    result.value?.let { address.id = it }
                    addressFormTracking.trackSaveAddressFormClicked(addressToSave.origin, true)
                    addressFormTracking.trackAddressFormSaveSuccess(address, addressToSave.origin)
                    removeRecentlySearchedAddressByCoordinates(address.latitude, address.longitude)
                    if (shouldReportThanAnAddressIsChanged(addressToSave.copy(address = address))) {
                        // An address saved for the checkout stays its temporary one, which the placed order makes home.
                        reportChangeLocation.reportAddressChanged(address, addressToSave.userAddressState != UserAddressState.CHECKOUT)
                    }
                    saveLoading.value = false
                    // The screen that opened the form closes too, except the saved-addresses list.
                    locationEventBus.send(
                        LocationEvents.OnAddressSavedSuccess(addressToSave.flowOrigins != Origins.MY_ADDRESSES)
                    )
                }
                is Result.Failure -> onSaveFailed(addressToSave, result.error?.remoteCode?.toString())
            }
        }
    }

    private fun onSaveFailed(addressToSave: AddressToSave, errorCode: String? = null) {
        launchTaskViewModel(DispatcherType.MAIN) {
            saveLoading.value = false
            addressFormTracking.trackSaveAddressFormClicked(addressToSave.origin, false)
            addressFormTracking.trackAddressFormClosedError(addressToSave.address, addressToSave.origin, errorCode)
            locationEventBus.send(LocationEvents.OnAddressSavedFail)
        }
    }
}
