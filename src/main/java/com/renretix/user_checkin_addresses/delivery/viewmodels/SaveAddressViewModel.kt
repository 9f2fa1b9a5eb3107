/*
 * Saves a user address through the SaveUserAddress use case and reports the outcome to the UI as
 * flows. saveAddress runs the use case and branches on its Result. On success it reports the
 * address change and then emits AddressSavedSuccess. On failure it emits AddressSaveFailure and
 * clears the loading flag. Results go out on a shared flow with no replay, and locationChange
 * separately relays user location changes from the repository.
 */
package com.renretix.user_checkin_addresses.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_core.businesslogic.actions.LocationAction
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.user_checkin_addresses.domain.usecases.SaveUserAddress

import com.renretix.user_checkin_addresses.delivery.models.SaveAddressRequest

import com.renretix.useraccount.common.interfaces.DispatcherProvider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn


import com.renretix.models.location.event.LocationChanged

internal class SaveAddressViewModel(
    private val saveUserAddress: SaveUserAddress,
    private val handleAddressSavedSuccess: ReportChangeLocation,
    private val locationDataRepository: LocationDataRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts false, and reading it through loadingSendAddress at construction creates the lazy
     * flow straight away. Only the failure path in this class writes it.
     */
    val mLoadingSendAddress by lazy { MutableStateFlow(false) }
    val loadingSendAddress = mLoadingSendAddress.asStateFlow()

    private val mValidationAddressState by lazy { MutableSharedFlow<LocationAction>() }
    val validationAddressState = mValidationAddressState.asSharedFlow()

    /**
     * A default MutableSharedFlow keeps no replay, so a result emitted while nobody collects is
     * lost.
     */
    val mAddressSaveState by lazy { MutableSharedFlow<AddressSaveResult>() }
    val addressSaveState: SharedFlow<AddressSaveResult> = mAddressSaveState.asSharedFlow()

    // Only location-changed events are forwarded to observers
    val locationChange: SharedFlow<LocationChanged> by lazy {
        // Because this is lazy, eager sharing starts on the first read of locationChange, not at
        // construction. Consecutive equal events are dropped.
        locationDataRepository
            .locationChangesFlow
            .flowOn(dispatcherProvider.main())
            .filter { it is LocationChanged.UserLocationChanged }
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    fun saveAddress(addressToSave: SaveAddressRequest) {
        // The same failure handler is also passed to launchTaskViewModel alongside the DEFAULT
        // dispatcher.
        launchTaskViewModel(DispatcherType.DEFAULT, { handleOnSaveAddressFailure() }) {
            when (val saveUserAddressResult = saveUserAddress(addressToSave)) {
                is Result.Success -> handleOnSaveAddressSuccess(addressToSave)
                is Result.Failure -> handleOnSaveAddressFailure()
            }
        }
    }

    fun handleOnSaveAddressFailure() {
        launchTaskViewModel(DispatcherType.IO) {
            mAddressSaveState.emit(AddressSaveResult.AddressSaveFailure)
            mLoadingSendAddress.value = false
        }
    }

    private fun handleOnSaveAddressSuccess(addressToSave: SaveAddressRequest) {
        launchTaskViewModel(DispatcherType.IO) {
            // The change is reported before success is emitted, so collectors see success only
            // after reportAddressChanged has been called.
            handleAddressSavedSuccess.reportAddressChanged(addressToSave.address)
            mAddressSaveState.emit(AddressSaveResult.AddressSavedSuccess)
        }
    }

    sealed interface AddressSaveResult {
        data object AddressSavedSuccess : AddressSaveResult
        data object AddressSaveFailure : AddressSaveResult
    }
}
