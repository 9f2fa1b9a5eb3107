/*
 * Turns the repository's location-change stream into header UI state. Only user location changes
 * pass, and each one triggers a fresh read of the last search type to pick which stored location
 * to show. A separate LiveData carries whether the out-of-country tooltip should show, and it is
 * filled only when showTooltipOutOfCountry is called.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.core.delivery.models.HeaderLocationUiModel
import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountry
import com.renretix.location_flows.home_header.delivery.extensions.toHeaderInfo
import com.renretix.models.enums.SearchType
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

@HiltViewModel
public class HeaderLocationViewModel @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val shouldShowWarningOutOfCountry: ShouldShowWarningOutOfCountry,
) : ViewModel() {

    /**
     * The event's own payload is discarded, so the header is rebuilt from whatever the repository
     * holds when each event arrives. asLiveData collects only while the LiveData has active
     * observers.
     */
    public val locationDataHeaderData: LiveData<HeaderLocationUiModel> =
        locationDataRepository
            .getLocationChangesFlow()
            .filter { it is LocationChanged.UserLocationChanged }
            .mapNotNull { getLocationChangedData() }
            .asLiveData()

    private val _showTooltipHomeHeader: MutableLiveData<Boolean> = MutableLiveData()
    public val showTooltipHomeHeader: LiveData<Boolean> by lazy { _showTooltipHomeHeader }

    /**
     * Fallback order is home address, then entered street, then a default CurrentLocation, so this
     * never yields NoLocationData.
     */
    private fun getCurrentLocationHeaderData(): HeaderLocationUiModel =
        locationDataRepository.getHomeAddress()?.toHeaderInfo()
            ?: locationDataRepository.getEnteredStreet()?.toHeaderInfo()
            ?: HeaderLocationUiModel.CurrentLocation()

    @VisibleForTesting
    internal fun getLocationChangedData(): HeaderLocationUiModel {
        val currentLocation = locationDataRepository.getLastSearchTpe()
        // Only CURRENT_LOCATION falls back across sources. For example, SAVED_ADDRESS with no
        // stored home address gives NoLocationData even if an entered street exists. Any other or
        // null type also gives NoLocationData.
        return when(currentLocation) {
            SearchType.CURRENT_LOCATION -> getCurrentLocationHeaderData()
            SearchType.SAVED_ADDRESS -> locationDataRepository.getHomeAddress()?.toHeaderInfo() ?: HeaderLocationUiModel.NoLocationData
            SearchType.ENTERED_STREET -> locationDataRepository.getEnteredStreet()?.toHeaderInfo() ?: HeaderLocationUiModel.NoLocationData
            SearchType.AREA -> locationDataRepository.getSearchArea()?.toHeaderInfo()?:HeaderLocationUiModel.NoLocationData
            else -> HeaderLocationUiModel.NoLocationData
        }
    }

    public fun showTooltipOutOfCountry(){
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN){
            // postValue hands the result to the main thread, and if several posts land before
            // dispatch, only the last is delivered.
            _showTooltipHomeHeader.postValue(shouldShowWarningOutOfCountry())
        }
    }
}
