/*
 * Keeps a single last-used address through a data source, with reads, removal and saves from a
 * search result. Converting a searched address to a manual one reads the stored entry, checks it
 * and writes back a changed copy.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.LastUsedAddressType
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.extensions.toLastUsedAddress
import com.renretix.location_core.extensions.toStreet
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSource
import javax.inject.Inject

class LastUsedAddressRepositoryImpl @Inject constructor(
    private val lastUsedAddressDataSource: LastUsedAddressDataSource,
) : LastUsedAddressRepository {

    /**
     * Rewrites the stored last-used address as a manually entered street, only when it was a
     * searched address with the given id; otherwise nothing changes.
     */
    override suspend fun convertAddressSearchedToManualById(addressId: Long) {
        // With nothing stored there is nothing to convert, so the call returns without writing.
        val lastUsed = lastUsedAddressDataSource.getLastUsedAddress() ?: return
        // Copied into a local value so that it is known to be non-null after the check below.
        val address = lastUsed.address
        if (lastUsed.searchType == LastUsedAddressType.ADDRESS_SEARCHED && address != null &&
            address.id == addressId) {
            // The copy keeps every other field but moves the address into enteredStreet and clears
            // address, so a second call with the same id finds no address and writes nothing.
            lastUsedAddressDataSource.saveLasUsedAddress(
                lastUsed.copy(enteredStreet = address.toStreet(), address = null)
            )
        }
    }

    override suspend fun get(): LastUsedAddress? {
        return lastUsedAddressDataSource.getLastUsedAddress()
    }

    override suspend fun remove() {
        lastUsedAddressDataSource.remove()
    }

    /**
     * The search result is converted with toLastUsedAddress before it is stored.
     */
    override suspend fun save(lastUsedAddress: LocationSearched) {
        lastUsedAddressDataSource.saveLasUsedAddress(lastUsedAddress.toLastUsedAddress())
    }
}
