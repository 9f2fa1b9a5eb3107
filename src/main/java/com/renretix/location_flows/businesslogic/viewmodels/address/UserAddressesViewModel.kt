/*
 * A ViewModel for a screen of the user's saved addresses. It loads the addresses for the current
 * country into a list state, and it decides whether the autocomplete feature applies when the user
 * creates a new address. It also copies notes and complement from a temporary address into an
 * address, and pushes an address as a manually searched location. Results reach the UI through
 * three LiveData streams. Call initialize before onCreateNewAddressClick, because a flowOrigin
 * that was never set takes the non-checkout path.
 */
package com.renretix.location_flows.businesslogic.viewmodels.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.extensions.toStreet
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.businesslogic.entities.FlowOrigin
import com.renretix.location_flows.businesslogic.usecases.GetSelectedCity
import com.renretix.location_flows.businesslogic.usecases.GetSelectedCountry
import com.renretix.location_flows.businesslogic.usecases.address.GetUserAddressesForCurrentCountry
import com.renretix.location_flows.businesslogic.usecases.fwf.RequestFeatureUseCase
import com.renretix.location_core.services.fwf.LocationFwfFlags.AUTOCOMPLETE_FEATURE_FLAG
import com.renretix.location_flows.services.repositories.TemporaryAddressRepository
import com.renretix.location_flows.view.uimodels.LocationFwfResult
import com.renretix.location_flows.view.uimodels.UiListState
import com.renretix.location_flows.view.uimodels.UiState
import com.renretix.location_flows.view.uimodels.search.UserAddressUiModel
import com.renretix.location_flows.core.delivery.utils.toUserAddressUiModel
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates

import kotlinx.coroutines.launch

internal class UserAddressesViewModel(
    private val requestFeatureUseCase: RequestFeatureUseCase,
    private val temporaryAddressRepository: TemporaryAddressRepository,
    private val updateLocationManager: UpdateLocationManager,
    private val getSelectedCountry: GetSelectedCountry,
    private val getSelectedCity: GetSelectedCity,
    private val getUserAddressesForCurrentCountry: GetUserAddressesForCurrentCountry
) : ViewModel() {
    /**
     * Stays null until initialize is called, and is read only by onCreateNewAddressClick.
     */
    private var flowOrigin: FlowOrigin? = null
    private val _fwfFlagResult: MutableLiveData<LocationFwfResult> = MutableLiveData()
    val fwfFlagResult: LiveData<LocationFwfResult> = _fwfFlagResult
    private val _uiState: MutableLiveData<UiState> = MutableLiveData(UiState.Initial)
    val uiState: LiveData<UiState> = _uiState
    private val _userAddressesLoadState: MutableLiveData<UiListState<UserAddressUiModel>> = MutableLiveData()
    val userAddressesLoadState: LiveData<UiListState<UserAddressUiModel>> = _userAddressesLoadState

    fun initialize(flowOrigin: FlowOrigin) {
        this.flowOrigin = flowOrigin
    }

    fun loadUserAddresses() {
        // This uses setValue rather than postValue, so Loading is set at once on the calling
        // thread. That thread must be the main thread, and the call happens before any result is
        // posted.
        _userAddressesLoadState.value = UiListState.Loading()

        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            when (val result = getUserAddressesForCurrentCountry()) {
                is Result.Success<*> -> {
                    // The success payload is cast without a check, so the use case must return a
                    // list of Address.
                    handleUserAddressesLoadSuccess(result.value as List<Address>)
                }
                is Result.Failure -> {
                    _userAddressesLoadState.postValue(UiListState.Error())
                }
            }
        }
    }

    private fun handleUserAddressesLoadSuccess(data: List<Address>) {
        // An empty list becomes NoData instead of HasData with no items. For example, three
        // addresses become HasData with three UI models in the same order.
        if (data.isNotEmpty()) {
            val userAddresses = data.map { it.toUserAddressUiModel() }
            _userAddressesLoadState.postValue(UiListState.HasData(userAddresses))
        } else {
            _userAddressesLoadState.postValue(UiListState.NoData())
        }
    }

    fun onCreateNewAddressClick() {
        viewModelScope.launch {
            if (FlowOrigin.CHECKOUT == flowOrigin) {
                // In the checkout flow no feature request is made and uiState is left unchanged.
                // The flag is reported as false, with the third argument set to true.
                _fwfFlagResult.postValue(LocationFwfResult(AUTOCOMPLETE_FEATURE_FLAG, false, true))
            } else {
                // Loading and HasData surround the suspending feature request, so the UI can show
                // progress while it waits. Here HasData only marks that the request has finished.
                _uiState.postValue(UiState.Loading)
                val enable = requestFeatureUseCase(AUTOCOMPLETE_FEATURE_FLAG)
                _uiState.postValue(UiState.HasData)
                _fwfFlagResult.postValue(LocationFwfResult(AUTOCOMPLETE_FEATURE_FLAG, enable))
            }
        }
    }

    fun overwriteAddressDataWithTemporaryAddress(address: Address) {
        // This changes the given address object in place, so callers holding the same instance see
        // the new notes and complement.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            val temporaryAddress = temporaryAddressRepository.getTemporaryAddress()
            if (temporaryAddress != null) {
                address.notes = temporaryAddress.notes
                address.complement = temporaryAddress.complement
            }
            // The repository is cleared whether or not a temporary address existed, so a stored
            // temporary address is applied at most once.
            temporaryAddressRepository.clear()
        }
    }

    fun setLocationAsEnteredStreetFromAddress(address: Address) {
        // Latitude and longitude are parsed from strings, and a null or non-numeric value becomes
        // null before toNotNullable. The city and country come from the current selection, not
        // from the address.
        val locationSearched = LocationSearched.ManualSearched(
            address.toStreet(),
            null,
            Coordinates(
                latitude = address.latitude?.toDoubleOrNull().toNotNullable(),
                longitude = address.longitude?.toDoubleOrNull().toNotNullable()
            ),
            getSelectedCity(),
            getSelectedCountry()
        )
        updateLocationManager.updateUserLocationSearchedNotNearLocation(locationSearched)
    }
}
