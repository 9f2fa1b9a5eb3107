/*
 * Declares the platform-facing operations address search needs: location checks, storing and
 * loading the last search, per-country texts, and tracking a selected address.
 */
package com.renretix.presenters.search

import com.renretix.models.models.Session
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.AddressSearch
import com.renretix.models.models.location.Country

interface SearchContextWrapper {

    fun hasLocationPermissionsGranted(): Boolean

    fun hasLocationProviderEnabled(): Boolean

    fun saveSearch(search: AddressSearch)

    /**
     * The result arrives through block, possibly null, instead of a return value.
     */
    fun getLastSearch(countryId: Long, hasSplitAddress: Boolean, block: (AddressSearch?) -> Unit)

    fun getAreaSelectorHint(countryCode: String): String

    fun getPlaceholder(country: Country): String

    fun getSelectAreaText(countryCode: String): String

    fun getSelectAreaSubtitleText(countryCode: String): String

    fun trackAddressSelected(session: Session, address: Address, positionClicked: Int, myLocations: List<Address>?)
}
