/*
 * Backs the location search screen: it picks the first destination from the stored country and a
 * force flag, and runs country changes, logout and origin tracking. All destinations go out
 * through one navigation LiveData. Set forceToOpenSelectionCountry before calling init, since the
 * flag is read only during that check.
 */
package com.renretix.location.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.tracking.ChangeCountryTracking
import com.renretix.location_flows.core.tracking.SearchAddressTracking
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filter

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class SearchLocationViewModel @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val searchAddressTracking: SearchAddressTracking,
    locationEventBus: LocationEventBus,
    private val changeCountry: ChangeCountry,
    private val changeCountryTracking: ChangeCountryTracking,
    private val userSessionManager: UserSessionManager,
) : ViewModel() {

    private val _navigation: MutableLiveData<SearchNavigation> = MutableLiveData()
    val navigation: LiveData<SearchNavigation> = _navigation

    /**
     * asLiveData collects the bus flow only while this LiveData has an active observer.
     */
    val locationEvents: LiveData<LocationEvents> = locationEventBus.subscribe().asLiveData()

    // Only user-triggered location changes are forwarded
    val locationChangeLiveData: LiveData<LocationChanged> by lazy {
        // Because of lazy, the repository flow is not collected until this property is first read;
        // distinctUntilChanged then drops a user change equal to the previous one.
        locationDataRepository.getLocationChangesFlow()
            .filter { it is LocationChanged.UserLocationChanged }
            .asLiveData()
            .distinctUntilChanged()
    }

    var forceToOpenSelectionCountry: Boolean = false

    private fun checkSelectionCountryAndNavigate() {
        // With the flag false and a stored country, the screen goes to InitNewLocationFlow; with
        // the flag true it goes to OpenSelectionCountry even if a country is stored.
        if (!forceToOpenSelectionCountry && locationDataRepository.getSelectedCountry() != null) {
            navigateTo(SearchNavigation.InitNewLocationFlow)
        } else {
            navigateTo(SearchNavigation.OpenSelectionCountry)
        }
    }

    fun executeChangeCountry(country: Country) {
        launchTaskViewModel(
            dispatcherType = DispatcherType.MAIN,
        ) {
            // Tracking runs first, and navigation waits until changeCountry.invoke returns, so the
            // new flow starts after the change.
            changeCountryTracking.trackChangeCountryClicked(country.name)
            changeCountry.invoke(country)
            navigateTo(SearchNavigation.InitNewLocationFlow)
        }
    }

    fun init() {
        checkSelectionCountryAndNavigate()
    }

    fun logout() {
        // Unlike the other actions, this runs on the caller's thread.
        userSessionManager.logout()
        navigateTo(SearchNavigation.OnUserLogout)
    }

    fun setStartLocationOrigin(origins: Origins) {
        launchTaskViewModel(
            dispatcherType = DispatcherType.IO,
        ) {
            searchAddressTracking.setStartLocationOriginAsync(origins)
        }
    }

    private fun navigateTo(navigation: SearchNavigation) {
        // Setting value must happen on the main thread; LiveData keeps the last destination, so a
        // newly attached observer receives it again.
        _navigation.value = navigation
    }

    sealed class SearchNavigation {
        object OpenSelectionCountry : SearchNavigation()
        object InitNewLocationFlow : SearchNavigation()
        object OnUserLogout : SearchNavigation()
    }
}
