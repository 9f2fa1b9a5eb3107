package com.renretix.location_core.extensions

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.LastUsedAddressType
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

/**
 * The last used address a searched location is kept as; one chosen from the last used address is
 * kept as it was read.
 */
fun LocationSearched.toLastUsedAddress(): LastUsedAddress = when (this) {
    is LocationSearched.AddressSearched -> LastUsedAddress(
        coordinates = coordinates,
        address = address,
        city = city,
        country = country,
        area = address.area,
        searchType = LastUsedAddressType.ADDRESS_SEARCHED,
    )
    is LocationSearched.MatchingAddressSearched -> LastUsedAddress(
        coordinates = coordinates,
        address = address,
        city = city,
        country = country,
        area = address.area,
        searchType = LastUsedAddressType.ADDRESS_MATCHING,
    )
    is LocationSearched.ManualSearched -> LastUsedAddress(
        enteredStreet = enteredStreet,
        reverseGeoCodedAddress = reverseGeoCodedAddress,
        coordinates = coordinates,
        city = city,
        country = country,
    )
    is LocationSearched.LastUsedAddressSearched -> lastUsedAddress.copy()
}
