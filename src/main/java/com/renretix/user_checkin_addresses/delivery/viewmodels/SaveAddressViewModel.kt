package com.renretix.user_checkin_addresses.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.actions.LocationAction
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_flows.core.domain.usecases.address.HandleAddressSavedSuccessUseCase
import com.renretix.user_checkin_addresses.domain.usecases.SaveUserAddressUseCase

import hn1.SaveAddressRequest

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

import wn1.SaveUserAddressResult

import ww1.FinishEvent

class SaveAddressViewModel(
    private val saveUserAddress: SaveUserAddressUseCase,
    private val handleAddressSavedSuccess: HandleAddressSavedSuccessUseCase,
    private val locationDataRepository: LocationDataRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    val mLoadingSendAddress by lazy { MutableStateFlow(false) }
    val loadingSendAddress = mLoadingSendAddress.asStateFlow()

    private val mValidationAddressState by lazy { MutableSharedFlow<LocationAction>() }
    val validationAddressState = mValidationAddressState.asSharedFlow()

    /**
     * With no replay, a result emitted while nothing collects is dropped, so observers must be
     * subscribed before saveAddress is called.
     */
    val mAddressSaveState by lazy { MutableSharedFlow<AddressSaveResult>() }
    val addressSaveState: SharedFlow<AddressSaveResult> = mAddressSaveState.asSharedFlow()

    // Only location-changed events are forwarded to observers
    val locationChange: SharedFlow<FinishEvent> by lazy {
        locationDataRepository
            .observeLocation()
            .flowOn(dispatcherProvider.main)
            .filter { it is FinishEvent.LocationChanged }
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    fun saveAddress(addressToSave: SaveAddressRequest) {
        // A thrown error goes through the same failure path as a Failure result.
        launchTaskViewModel(dispatcherProvider.default, { handleOnSaveAddressFailure() }) {
            when (val saveUserAddressResult = saveUserAddress(addressToSave)) {
                is SaveUserAddressResult.Success -> handleOnSaveAddressSuccess(addressToSave)
                is SaveUserAddressResult.Failure -> handleOnSaveAddressFailure()
            }
        }
    }

    fun handleOnSaveAddressFailure() {
        launchTaskViewModel(dispatcherProvider.io) {
            // Emit may suspend until every current collector receives the result, so the loading
            // flag is cleared only after delivery.
            mAddressSaveState.emit(AddressSaveResult.OnAddressSaveFailure)
            mLoadingSendAddress.value = false
        }
    }

    private fun handleOnSaveAddressSuccess(addressToSave: SaveAddressRequest) {
        launchTaskViewModel(dispatcherProvider.io) {
            // The saved-address handling finishes before success is emitted, so observers react
            // only after it has run.
            handleAddressSavedSuccess(addressToSave)
            mAddressSaveState.emit(AddressSaveResult.OnAddressSavedSuccess)
        }
    }

    /**
     * Objects without payload, so observers only branch on which outcome occurred.
     */
    sealed interface AddressSaveResult {
        data object OnAddressSavedSuccess : AddressSaveResult
        data object OnAddressSaveFailure : AddressSaveResult
    }
}
