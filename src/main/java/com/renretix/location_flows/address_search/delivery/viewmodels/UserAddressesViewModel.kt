package com.renretix.location_flows.address_search.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountry
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.models.UserAddressUiModel
import com.renretix.location_flows.core.delivery.utils.toUserAddressUiModel
import com.renretix.location_flows.core.domain.usecases.GetSelectedCity
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The user's saved addresses of the selected country for the address search screens: Loading, then HasData with the
 * addresses, NoData when there are none, Error when they can't be read.
 */
@HiltViewModel
internal class UserAddressesViewModel @Inject constructor(
    private val updateLocationManager: UpdateLocationManager,
    private val getSelectedCountry: GetSelectedCountry,
    private val getSelectedCity: GetSelectedCity,
    private val userAddressesForCurrentCountry: GetUserAddressesForCurrentCountry,
    private val locationBus: LocationEventBus,
) : ViewModel() {

    private val _userAddressesLoadState = MutableLiveData<UiListState<UserAddressUiModel>>(UiListState.Initial())
    val userAddressesLoadState: LiveData<UiListState<UserAddressUiModel>> = _userAddressesLoadState

    fun loadUserAddresses() {
        _userAddressesLoadState.value = UiListState.Loading()
        viewModelScope.launch {
            when (val result = userAddressesForCurrentCountry()) {
                is Result.Success -> {
                    val addresses = result.value
                    _userAddressesLoadState.postValue(
                        if (addresses.isEmpty()) UiListState.NoData()
                        else UiListState.HasData(addresses.map { toUserAddressUiModel(it) })
                    )
                }
                is Result.Failure -> _userAddressesLoadState.postValue(UiListState.Error())
            }
        }
    }

    /** The search fragment's name for the same load. */
    fun loadUserAddressesInternal() = loadUserAddresses()
}
