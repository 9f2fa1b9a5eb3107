/*
 * Combines the flow's temporary data source, the persisted location data and the draft country
 * into one view of the location flow. Reads prefer values set during the flow, such as
 * coordinates, and fall back to the stored location data. The country always comes from the draft.
 * clean ends the flow by clearing the temporary data and the draft, and drops stored location data
 * if the country changed.
 */
package com.renretix.location_flows.core.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextLocalDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import javax.inject.Inject

/**
 * It works as an interface to persist temporarily data needed for the location flow.
 */
public class LocationFlowContextRepositoryImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val locationFlowDataContext: LocationFlowDataContextLocalDataSource,
    private val countryRepository: CountryRepository
) : LocationFlowContextRepository {
    override fun clean() {
        // Both ids are read before clearDraft runs below, because the comparison needs the draft's
        // id.
        val preSelectedCountryId = locationDataRepository.countryId
        val selectedCountryId = countryRepository.getDraft()?.id
        // Stored location data is dropped unless the draft country is the stored one
        if (preSelectedCountryId != selectedCountryId) {
            locationDataRepository.clean()
        }

        locationFlowDataContext.clean()
        countryRepository.clearDraft()
    }

    override fun hasPoint(): Boolean = locationFlowDataContext.hasCoordinates() || locationDataRepository.hasPoint()

    override val country: Country?
        get() = countryRepository.getDraft()

    override val coordinates: Coordinates
        get() = if (locationFlowDataContext.hasCoordinates()) {
            Coordinates(locationFlowDataContext.latitude, locationFlowDataContext.longitude)
        } else {
            locationDataRepository.currentCoordinates
        }

    override val countryId: Long
        get() = country?.id ?: 0L

    override val city: City?
        get() = locationDataRepository.selectedCity

    override val selectedPlace: Place?
        get() = locationFlowDataContext.getPlace()

    override fun setLatitude(ltd: Double) {
        locationFlowDataContext.latitude = ltd
    }

    override fun setLongitude(lng: Double) {
        locationFlowDataContext.longitude = lng
    }

    override fun saveSelectedPlace(place: Place) {
        locationFlowDataContext.setPlace(place)
    }
}
