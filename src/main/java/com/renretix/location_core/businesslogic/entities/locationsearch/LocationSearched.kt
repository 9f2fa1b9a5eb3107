/*
 * Models the kinds of location search result as a sealed hierarchy, so a when over
 * LocationSearched must handle each variant. Every variant fixes its coordinates, city and country
 * at construction, either given directly or derived from the wrapped address. The mutable
 * timestamp sits in the base class body, outside every variant's constructor, so data-class
 * equality, hashCode and copy ignore it.
 */
package com.renretix.location_core.businesslogic.entities.locationsearch

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/***
 * Model that represents the information of a result returned from our initial search.
 */
sealed class LocationSearched(
    open val coordinates: Coordinates,
    open val city: City,
    open val country: Country?,
) {
    /** When the address was stored as the last used one (set where GetLastUsedAddressImpl reads it back). */
    var timestamp: Long? = null

    /**
     * Requires a non-null country, unlike the other variants, while the reverse geocoded address
     * may be absent.
     */
    data class ManualSearched(
        val enteredStreet: Street,
        val reverseGeoCodedAddress: ReverseGeoCodedAddress?,
        override val coordinates: Coordinates,
        override val city: City,
        override val country: Country
    ): LocationSearched(coordinates, city, country)

    /**
     * Coordinates come from the address's latitude and longitude converted to Double, each passed
     * through toNotNullable.
     */
    data class MatchingAddressSearched(
        val address: Address,
        override val city: City,
        override val country: Country?,
    ): LocationSearched(
        Coordinates(
            latitude = address.latitude?.toDouble().toNotNullable(),
            longitude = address.longitude?.toDouble().toNotNullable()
        ),
        city = city,
        country = country,
    )

    /**
     * Reuses the coordinates stored with the last used address.
     */
    data class LastUsedAddressSearched(
        val lastUsedAddress: LastUsedAddress,
        override val city: City,
        override val country: Country?,
    ): LocationSearched(lastUsedAddress.coordinates, city, country)

    /**
     * Builds coordinates exactly like MatchingAddressSearched, so only the variant type tells the
     * two apart.
     */
    data class AddressSearched(
        val address: Address,
        override val city: City,
        override val country: Country?,
    ): LocationSearched(
        coordinates = Coordinates(
            latitude = address.latitude?.toDouble().toNotNullable(),
            longitude = address.longitude?.toDouble().toNotNullable()
        ),
        city = city,
        country = country,
    )
}
