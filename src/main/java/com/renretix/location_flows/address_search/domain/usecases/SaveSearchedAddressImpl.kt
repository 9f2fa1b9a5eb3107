/*
 * Persists an address picked from search and makes it the user's current location. The city is
 * looked up once from the searched coordinates and shared by three steps: a temporary address
 * built with the Address builder, a recently searched address record, and a manual-search location
 * passed to the location manager. The country comes from the flow context repository, which is
 * cleaned only at the very end.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import com.renretix.location_flows.core.domain.entities.SearchLocationToSave
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

import javax.inject.Inject

/**
 * Every collaborator is injected, and the flow context repository both supplies the country and is
 * reset after the location update.
 */
class SaveSearchedAddressImpl @Inject constructor(
    private val temporaryAddressRepository: TemporaryAddressRepository,
    private val updateLocationManager: UpdateLocationManager,
    private val getCityByCoordinates: GetCityByCoordinates,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
    private val locationFlowContextRepository: LocationFlowContextRepository
) : SaveSearchedAddress {

    /**
     * Coordinates become strings after toNotNullable, so a missing search location still yields a
     * built Address. Street, door, complement and notes fall back through orEmpty, while the area
     * keeps a possibly null id.
     */
    private fun buildAddress(locationToSave: SearchLocationToSave, city: City): Address =
        Address.Builder().latitude(
            locationToSave.searchLocation?.latitude.toNotNullable().toString()
        ).longitude(
            locationToSave.searchLocation?.longitude.toNotNullable().toString()
        ).street(
            locationToSave.searchLocation?.street?.name.orEmpty()
        ).doorNumber(
            locationToSave.searchLocation?.street?.number.orEmpty()
        ).area(
            Area().apply { id = locationToSave.searchLocation?.areaId }
        ).cityName(
            city.name
        ).complement(
            locationToSave.complement.orEmpty()
        ).notes(
            locationToSave.notes.orEmpty()
        ).build()

    /**
     * The id is left as String.empty(), and the country id is read from the flow context, so this
     * has to run before the context is cleaned.
     */
    private fun buildRecentlySearchedAddress(locationToSave: SearchLocationToSave, city: City): RecentlySearchedAddress =
        RecentlySearchedAddress(
            id = String.empty(),
            areaId = locationToSave.searchLocation?.areaId,
            cityId = city.id,
            countryId = locationFlowContextRepository.country?.id,
            door = locationToSave.searchLocation?.street?.number,
            latitude = locationToSave.searchLocation?.latitude.toNotNullable(),
            longitude = locationToSave.searchLocation?.longitude.toNotNullable(),
            street = locationToSave.searchLocation?.street?.name,
            complement = locationToSave.complement.orEmpty(),
            note = locationToSave.notes.orEmpty()
        )

    private suspend fun saveRecentlySearchedAddress(locationToSave: SearchLocationToSave, city: City) {
        val recentlySearchedAddress = buildRecentlySearchedAddress(locationToSave, city)
        recentlySearchedAddressRepository.save(recentlySearchedAddress)
    }

    private suspend fun saveTemporaryAddress(locationToSave: SearchLocationToSave, city: City) {
        temporaryAddressRepository.saveTemporaryAddress(buildAddress(locationToSave, city))
    }

    /**
     * Builds a manual-search location with a null second argument. It falls back to a new Street,
     * default-valued Coordinates and a new Country when inputs are missing, then hands the
     * location to the manager.
     */
    private fun updateUserLocationSearchedNotNearLocation(locationToSave: SearchLocationToSave, city: City) {
        val location = LocationSearched.ManualSearched(
            locationToSave.searchLocation?.street ?: Street(),
            null,
            locationToSave.searchLocation?.let { Coordinates(it.latitude.toNotNullable(), it.longitude.toNotNullable()) }
                ?: Coordinates(Double.default(), Double.default()),
            city,
            locationFlowContextRepository.country ?: Country()
        )
        updateLocationManager.updateUserLocationSearchedNotNearLocation(location)
        // Cleaning comes after the update because both this method and the recent-address builder
        // read the country from the context.
        locationFlowContextRepository.clean()
    }

    override suspend fun invoke(locationToSave: SearchLocationToSave) {
        // Null latitude or longitude pass through toNotNullable, so a coordinate can be built for
        // the city lookup.
        val location = Coordinates(
            locationToSave.searchLocation?.latitude.toNotNullable(),
            locationToSave.searchLocation?.longitude.toNotNullable()
        )
        val city = getCityByCoordinates(location)
        // The three steps run in sequence with the same city, and if one throws, the later ones do
        // not run.
        saveTemporaryAddress(locationToSave, city)
        saveRecentlySearchedAddress(locationToSave, city)
        updateUserLocationSearchedNotNearLocation(locationToSave, city)
    }
}
