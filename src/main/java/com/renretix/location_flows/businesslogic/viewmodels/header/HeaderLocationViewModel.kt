/*
 * Turns location change events from the repository into header labels for the UI, exposed as
 * LiveData. Only user-driven location changes pass the filter. Each one re-reads the repository's
 * current state and, based on the last search type, picks either a place name or a
 * current-location or no-data marker.
 */
package com.renretix.location_flows.businesslogic.viewmodels.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_flows.core.delivery.utils.toDoorNumberAddressString
import com.renretix.location_flows.view.uimodels.HeaderLocationUiModel
import com.renretix.models.enums.SearchType
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import java.util.Locale
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class HeaderLocationViewModel(
    private val locationDataRepository: LocationDataRepository
) : ViewModel() {

    /**
     * The event's own payload is ignored: mapNotNull reads repository state at the moment of
     * emission, so the header shows whatever the repository holds then.
     */
    val locationDataHeaderData = locationDataRepository.locationChangesFlow
        .filter { it is LocationChanged.UserLocationChanged }
        .mapNotNull { locationChangedData }
        .asLiveData()

    /**
     * Home address wins. Otherwise a non-blank entered street is used; a null or blank street,
     * such as "  ", yields CurrentLocation().
     */
    private val currentLocationHeaderData get() = locationDataRepository.homeAddress?.let {
        HeaderLocationUiModel.LocationName(it.toDoorNumberAddressString())
    } ?: kotlin.run {
        val enteredStreet = locationDataRepository.enteredStreet?.toString().toNotNullable()
        if (enteredStreet.isNotBlank())
            HeaderLocationUiModel.LocationName(enteredStreet)
        else
            HeaderLocationUiModel.CurrentLocation()
    }

    /**
     * A getter, so it is re-evaluated on every emission rather than cached.
     */
    private val locationChangedData
        get() =
        locationDataRepository.lastSearchTpe
            .run {
                when (this) {
                    SearchType.CURRENT_LOCATION -> {
                        currentLocationHeaderData
                    }
                    // Saved address, entered street and area labels are capitalized with the
                    // device's default locale.
                    SearchType.SAVED_ADDRESS -> {
                        HeaderLocationUiModel.LocationName(
                            locationDataRepository.homeAddress?.toString().toNotNullable().capitalize(Locale.getDefault()))
                    }
                    SearchType.ENTERED_STREET -> {
                        HeaderLocationUiModel.LocationName(
                            locationDataRepository.enteredStreet?.toString().toNotNullable().capitalize(Locale.getDefault()))
                    }
                    SearchType.AREA -> {
                        HeaderLocationUiModel.LocationName(
                            locationDataRepository.searchArea?.name.toNotNullable().capitalize(Locale.getDefault()))
                    }
                    else -> HeaderLocationUiModel.NoLocationData
                }
            }
}
