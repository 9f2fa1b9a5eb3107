/*
 * Applies an address the user chose to skip the form with: it saves the address as the temporary
 * address, records it among recently searched addresses, sends a location update, then clears the
 * shared location flow context. The country from that context feeds both the recent entry and the
 * update, so clear() has to stay last; moving it earlier would send a null country in both.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl
import com.renretix.models.models.location.Address
import com.renretix.location_core.domain.usecases.SetSkipAddressToContext
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import locationinfo.CityInfo
import recentaddress.AddressDetail
import locationupdate.LocationChangeEvent
import temporaryaddress.TemporaryAddressService
import coordinatemappers.toEntity
import extensions.toDoubleOrZero
import addressmappers.toAddressEntity

public class SetSkipAddressToContextImpl(
    private val updateLocationManager: UpdateLocationManagerImpl,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepositoryImpl,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val temporaryAddressService: TemporaryAddressService,
) : SetSkipAddressToContext {
    override suspend fun invoke(address: Address) {
        temporaryAddressService.save(address)

        recentlySearchedAddressRepository.save(
            AddressDetail(
                areaId = address.areaId,
                latitude = address.coordinates?.latitude.toDoubleOrZero(),
                longitude = address.coordinates?.longitude.toDoubleOrZero(),
                street = address.street,
                doorNumber = address.doorNumber,
                complement = address.complement,
                notes = address.notes,
                countryId = locationFlowContextRepository.country?.id,
                locationType = address.locationType,
                gatedCommunity = GatedCommunity(
                    name = address.communityName ?: ""
                ),
            )
        )

        // The city is sent with id 0 and the address's city name, or an empty name when it has
        // none; the second argument is passed as null.
        updateLocationManager.updateLocation(
            request = LocationChangeEvent.LocationUpdateRequest(
                address.toAddressEntity(),
                null,
                address.coordinates.toEntity(),
                CityInfo(0L, address.cityName ?: ""),
                locationFlowContextRepository.country
            )
        )
        locationFlowContextRepository.clear()
    }
}
