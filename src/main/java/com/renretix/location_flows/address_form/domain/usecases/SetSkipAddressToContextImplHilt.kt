package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_core.extensions.toStreet
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import javax.inject.Inject

/**
 * The version of SetSkipAddressToContextImpl that the app's Hilt graph builds (SetSkipAddressToContextImpl_Factory):
 * the skipped address becomes the temporary address and a recent search, the current location moves to it, and the
 * flow context is cleared last, since both requests read the country from it. (SetSkipAddressToContextImpl.kt holds
 * another version's class of the same name.)
 */
class SetSkipAddressToContextImpl @Inject constructor(
    private val temporaryAddressRepository: TemporaryAddressRepository,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val getCityByCoordinates: GetCityByCoordinates,
    private val updateLocationManager: UpdateLocationManager,
) : SetSkipAddressToContext {

    override suspend fun invoke(address: Address) {
        temporaryAddressRepository.saveTemporaryAddress(address)
        // Missing or non-numeric coordinates become 0.0.
        val coordinates = Coordinates(
            address.latitude?.toDoubleOrNull() ?: 0.0,
            address.longitude?.toDoubleOrNull() ?: 0.0,
        )
        val country = locationFlowContextRepository.country
        recentlySearchedAddressRepository.save(
            RecentlySearchedAddress(
                areaId = address.area?.id,
                countryId = country?.id,
                door = address.doorNumber,
                latitude = coordinates.latitude,
                longitude = coordinates.longitude,
                street = address.street,
                complement = address.complement,
                note = address.notes,
            )
        )
        updateLocationManager.updateUserLocationSearchedNotNearLocation(
            LocationSearched.ManualSearched(
                address.toStreet(),
                null,
                coordinates,
                getCityByCoordinates(coordinates),
                country ?: Country(),
            )
        )
        locationFlowContextRepository.clean()
    }
}
