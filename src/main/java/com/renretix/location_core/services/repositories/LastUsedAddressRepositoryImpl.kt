package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.domain.entities.LocationChangeEvent
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSource
import com.renretix.location_core.services.mappers.AddressMapper

class LastUsedAddressRepositoryImpl(
    private val lastUsedAddressDataSource: LastUsedAddressDataSource,
    private val locationDataRepository: LocationDataRepository
) : LastUsedAddressRepository {

    /**
     * Rewrites the stored last-used address as a manual location update, only when it was a search
     * result with the given id; otherwise nothing changes.
     */
    suspend fun convertAddressSearchedToManualById(addressId: Long) {
        val lastUsed = lastUsedAddressDataSource.getLastUsedAddress() ?: return
        val event = AddressMapper.toLocationChangeEvent(lastUsed)
        // An address with a null id never matches, so it is left as it was.
        if (event is LocationChangeEvent.AddressSearched &&
            event.address.id?.toLong() == addressId) {
            val manualRequest = LocationChangeEvent.LocationUpdateRequest(
                addressInfo = AddressMapper.toAddressInfo(event.address),
                manualLocation = null,
                source = event.source,
                query = event.query,
                timestamp = event.timestamp,
            )
            // Goes through saveLastUsedAddress so the current location data id is attached again.
            saveLastUsedAddress(manualRequest)
        }
    }

    suspend fun getLastUsedAddress(): LastUsedAddress? {
        return lastUsedAddressDataSource.getLastUsedAddress()
    }

    fun clearLastUsedAddress() {
        lastUsedAddressDataSource.clearLastUsedAddress()
    }

    /**
     * The id is read at save time, tying the stored address to whatever location data is current
     * then.
     */
    suspend fun saveLastUsedAddress(event: LocationChangeEvent) {
        val address = AddressMapper.toLastUsedAddress(event)
        address.locationDataId = locationDataRepository.getLocationDataId()
        lastUsedAddressDataSource.saveLastUsedAddress(address)
    }

}
