/*
 * Exposes state for a location search: a navigation LiveData that only this class writes, location
 * bus events turned into LiveData, and one shared stream of finished events from the location
 * repository, started on first access.
 */
package com.renretix.main.location.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ap1.LocationEvent
import ap1.LocationEventBus
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_core.services.repositories.LocationDataRepository
import com.renretix.main.managers.usersession.UserSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import lp1.ChangeCountryTracking
import lp1.LocationTracking
import ww1.FinishEvent

class SearchLocationViewModel(
    private val locationDataRepository: LocationDataRepository,
    private val searchAddressTracking: LocationTracking,
    locationEventBus: LocationEventBus,
    private val changeCountry: ChangeCountry,
    private val changeCountryTracking: ChangeCountryTracking,
    private val userSessionManager: UserSessionManager
) : ViewModel() {

    /**
     * Backing mutable holder; only this class sets it, and observers get the read-only navigation
     * view. Typed as Any, so any value can be posted.
     */
    private val _navigation = MutableLiveData<Any>()
    val navigation: LiveData<Any> = _navigation
    /**
     * asLiveData collects the bus flow only while this LiveData has active observers.
     */
    private val locationEvents: LiveData<LocationEvent> = locationEventBus.events().asLiveData()
    /**
     * Built on first access. From then on, SharingStarted.Eagerly keeps a single upstream
     * collection running until viewModelScope is cancelled. Every subscriber shares it, and a late
     * subscriber gets no earlier events because shareIn's replay defaults to zero.
     */
    private val locationChangeLiveData: SharedFlow<FinishEvent> by lazy {
        // flowOn moves only the repository flow to the IO dispatcher; the filter and
        // distinctUntilChanged steps run in the sharing coroutine. A Finished event equal to the
        // one before it is dropped.
        locationDataRepository
            .finishEvents()
            .flowOn(Dispatchers.IO)
            .filter { it is FinishEvent.Finished }
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    }
    private var forceToOpenSelectionCountry = false
}
