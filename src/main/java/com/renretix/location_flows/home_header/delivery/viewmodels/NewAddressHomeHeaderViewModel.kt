package com.renretix.location_flows.home_header.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ap1.LocationEventBus
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocationImpl
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import do1.Tracking
import dp1.LoadState
import dp1.AddressesState
import kotlinx.coroutines.launch

class NewAddressHomeHeaderViewModel(
    private val locationEventBus: LocationEventBus,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    private val resolveFetchCurrentLocation: ResolveFetchCurrentLocation,
    private val tracking: Tracking,
    isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocationImpl,
    private val saveSelectedPlace: SaveSelectedPlace,
    private val dispatcherType: DispatcherType
) : ViewModel() {
    /**
     * The constructor takes the Impl type, but the property is stored under the interface, so the
     * rest of the class sees only the interface.
     */
    private val isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocation =
        isSelectedCountrySameOfCurrentCountryLocation

    private val _addressesLoadState = MutableLiveData<LoadState<AddressesState>>()
    /**
     * Public read-only view of _addressesLoadState; only this class can post load states.
     */
    val  addressesLoadState: LiveData<LoadState<AddressesState>> by lazy {
        _addressesLoadState
    }

    private val mutableAction = MutableLiveData<Action>()
    /**
     * Exposes mutableAction as plain LiveData so that observers cannot set actions.
     */
    val actions: LiveData<Action> by lazy {
        mutableAction
    }

    /**
     * Lazy so that asLiveData collects the bus flow only once this property is first read;
     * collection then follows the observers' lifecycle.
     */
    private val eventBusReceived: LiveData<LocationEvent> by lazy {
        locationEventBus.events().asLiveData()
    }

    init {
        // Tracking for Origins.HEADER runs once per ViewModel instance, off the caller's thread,
        // on the dispatcher picked from dispatcherType; it is cancelled with viewModelScope when
        // the ViewModel is cleared.
        viewModelScope.launch(dispatcherType.resolveDispatcher()) {
            tracking.track(Origins.HEADER)
        }
    }
}
