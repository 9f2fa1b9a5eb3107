/*
 * Keeps the current country, last used address and recently searched addresses as JSON strings
 * through the injected LocalPersistence, with one file name per value. Each save serializes with
 * the shared Gson instance and writes the string. Each read loads the string and parses it back,
 * returning null when no string comes back. Clearing the last used address writes null under its
 * file name.
 */
package com.renretix.location_core.services.cache

import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.gson.StaticGson
import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.di.hilt.LocationCoreLocalPersistence
import com.renretix.location_core.services.dtos.RecentlySearchedAddressDto
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.Country

import javax.inject.Inject

@Instrumented
internal class LocationCorePreferencesImpl @Inject constructor(
    @LocationCoreLocalPersistence private val localPersistence: LocalPersistence
) : LocationCorePreferences {

    /**
     * File names under which each value is stored; renaming one leaves values saved under the old
     * name unread.
     */
    companion object {
        private const val CURRENT_COUNTRY = "renretix_location_current_country"
        private const val LAST_USED_ADDRESS = "renretix_location_last_used_address"
        private const val RECENTLY_SEARCH_ADDRESS = "renretix_location_recently"
    }

    /**
     * The read is unchecked: the caller's declared type decides T, and every caller here declares
     * a JSON String.
     */
    private fun <T> getObject(filename: String): T? {
        return localPersistence.readObjectFromFile(filename)
    }

    /**
     * A null value is passed through to writeObjectToFile unchanged, which clearLastUsedAddress
     * relies on.
     */
    private fun <T : Any> setObject(filename: String, value: T?) {
        localPersistence.writeObjectToFile(value, filename)
    }

    override fun clearLastUsedAddress() {
        setObject<LastUsedAddress>(LAST_USED_ADDRESS, null)
    }

    override fun getCurrentLocationCountry(): Country? {
        val country: String? = getObject(CURRENT_COUNTRY)
        return country?.let {
            StaticGson.gson.fromJson(it, Country::class.java)
        }
    }

    override fun getLastUsedAddress(): LastUsedAddress? {
        val address: String? = getObject(LAST_USED_ADDRESS)
        return address?.let {
            StaticGson.gson.fromJson(it, LastUsedAddress::class.java)
        }
    }

    override fun getRecentlySearchedAddresses(): List<RecentlySearchedAddressDto>? {
        // The TypeToken keeps the element type that the erased List class would lose, so Gson
        // builds RecentlySearchedAddressDto objects rather than generic maps.
        val tokenType = object : TypeToken<List<RecentlySearchedAddressDto>>() {}.type
        val recentlyAddresses: String? = getObject(RECENTLY_SEARCH_ADDRESS)
        // No null check is needed here, because Gson returns null for a null string.
        return StaticGson.gson.fromJson(recentlyAddresses, tokenType)
    }

    override fun saveCurrentLocationCountry(country: Country) {
        setObject(CURRENT_COUNTRY, StaticGson.gson.toJson(country))
    }

    override fun saveLastUsedAddress(lastUsedAddressDto: LastUsedAddress) {
        setObject(LAST_USED_ADDRESS, StaticGson.gson.toJson(lastUsedAddressDto))
    }

    override fun saveRecentlySearchedAddresses(addresses: List<RecentlySearchedAddressDto>?) {
        val tokenType = object : TypeToken<List<RecentlySearchedAddressDto>>() {}.type
        // A null list serializes to the text "null", which reads back as null.
        val addressesData = StaticGson.gson.toJson(addresses, tokenType)
        setObject(RECENTLY_SEARCH_ADDRESS, addressesData)
    }
}
