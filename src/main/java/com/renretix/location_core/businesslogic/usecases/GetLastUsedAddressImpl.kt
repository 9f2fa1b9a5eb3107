/*
 * Reads the stored last used address, optionally drops it once expired, and turns it into the
 * fitting LocationSearched variant carrying the stored timestamp. invoke always checks expiration,
 * while getLastUsedAddress lets callers skip the check.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.LastUsedAddressType
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpiration

class GetLastUsedAddressImpl(
    private val lastUserAddressRepository: LastUsedAddressRepository,
    private val checkLocalAddressExpiration: CheckLocalAddressExpiration
) : LastUsedAddressProvider, GetLastUsedAddress {
    // Only an address that has not expired is handed back.
    override suspend fun invoke(): LocationSearched? = getLastUsedAddress(true)

    override suspend fun getLastUsedAddress(validateExpiration: Boolean): LocationSearched? {
        val lastUsedAddress = lastUserAddressRepository.get()
        // Without validation, a null stored record simply yields null.
        return if (!validateExpiration) {
            lastUsedAddress?.map()
        } else if (checkLocalAddressExpiration.isExpired(lastUsedAddress, 1200000L)) { // expiration threshold for the stored address
            null
        } else {
            lastUsedAddress?.map()
        }
    }

    /**
     * Gives back the kind of search the address was stored from: a saved or matched address, or
     * else the entered street.
     */
    private fun LastUsedAddress.map(): LocationSearched {
        val savedAddress = address
        val street = enteredStreet
        val savedCountry = country
        // ADDRESS_MATCHING is tested before the plain address case so a matching address is not
        // reported as an AddressSearched. A manual search needs both the entered street and a
        // country, and any other record is wrapped whole. Every branch gets dateInMilliseconds as
        // its timestamp.
        return when {
            savedAddress != null && searchType == LastUsedAddressType.ADDRESS_MATCHING ->
                LocationSearched.MatchingAddressSearched(savedAddress, city, country)
            savedAddress != null -> LocationSearched.AddressSearched(savedAddress, city, country)
            street != null && savedCountry != null ->
                LocationSearched.ManualSearched(street, reverseGeoCodedAddress, coordinates, city, savedCountry)
            else -> LocationSearched.LastUsedAddressSearched(this, city, country)
        }.also { it.timestamp = dateInMilliseconds }
    }
}
