/*
 * Records an address change by resolving the address's coordinates to a city and reporting an
 * address search with that city and the flow context's country to the update manager. It then
 * writes the address to the data repository, first to the temporary slot (or clearing it) and then
 * to the home slot.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_flows.core.delivery.extensions.getCoordinates
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

class ReportChangeLocationImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val getCityByCoordinates: GetCityByCoordinates,
    private val updateLocationManager: UpdateLocationManager,
    private val locationFlowContextRepository: LocationFlowContextRepository
) : ReportChangeLocation {

    override suspend fun reportAddressChanged(
        address: Address,
        removeTemporaryData: Boolean
    ) {
        val coordinates = address.getCoordinates()
        val city = getCityByCoordinates(coordinates)

        // The manager is called before any repository write, so if that call throws, neither
        // stored address changes.
        updateLocationManager.updateUserLocationSearchedNotNearLocation(
            LocationSearched.AddressSearched(
                address = address,
                city = city,
                country = locationFlowContextRepository.country,
            )
        )

        // On true, only the home address written below holds the address; on false, the temporary
        // and home slots both hold it.
        if (removeTemporaryData) {
            locationDataRepository.setTemporaryAddress(null)
        } else {
            locationDataRepository.setTemporaryAddress(address)
        }

        locationDataRepository.setHomeAddress(address)
    }
}
