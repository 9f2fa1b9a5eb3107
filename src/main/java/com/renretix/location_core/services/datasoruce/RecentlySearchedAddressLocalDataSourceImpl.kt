/*
 * Keeps a most-recent-first list of searched addresses in LocationCorePreferences. Each write
 * reads the stored list into a fresh mutable copy, edits that copy and saves the whole list back.
 * Reads go straight to the store, and a missing stored list is treated as empty when writing.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.cache.LocationCorePreferences
import com.renretix.location_core.services.dtos.RecentlySearchedAddressDto
import com.renretix.location_core.utils.SystemDateTime

import javax.inject.Inject

internal class RecentlySearchedAddressLocalDataSourceImpl @Inject constructor(
    private val locationCorePreferences: LocationCorePreferences,
    private val systemDateTime: SystemDateTime,
) : RecentlySearchedAddressLocalDataSource {

    /**
     * Moves the address to the front of the list. An entry with the same id is dropped first;
     * otherwise, when the list is full, the last and oldest entry is evicted. For example, [A, B,
     * C] plus D gives [D, A, B], while [A, B, C] plus B gives [B, A, C].
     */
    private fun addOrUpdateSearchedAddresses(
        myLocations: MutableList<RecentlySearchedAddressDto>,
        searchedAddress: RecentlySearchedAddressDto
    ) {
        val indexMyLocation = myLocations.indexOfFirst { it.id == searchedAddress.id }
        if (indexMyLocation >= 0) {
            myLocations.removeAt(indexMyLocation)
        } else if (myLocations.size >= MAX_SIZE_REPO) {
            // Eviction happens only for new ids, so a list built through save holds at most
            // MAX_SIZE_REPO entries.
            myLocations.removeLast()
        }
        // The creation date is reset on every save, including when an existing id is saved again.
        searchedAddress.creationDate = systemDateTime.now()
        myLocations.add(index = 0, element = searchedAddress)
    }

    override suspend fun clean() {
        // Stores null instead of an empty list.
        locationCorePreferences.saveRecentlySearchedAddresses(null)
    }

    override suspend fun getById(id: String): RecentlySearchedAddressDto? {
        return locationCorePreferences.getRecentlySearchedAddresses()?.find {
            it.id == id
        }
    }

    override suspend fun getList(): List<RecentlySearchedAddressDto>? {
        return locationCorePreferences.getRecentlySearchedAddresses()
    }

    override suspend fun remove(id: String) {
        val list = mutableListOf<RecentlySearchedAddressDto>()
        // orEmpty lets removal work when nothing has been stored yet.
        list.addAll(locationCorePreferences.getRecentlySearchedAddresses().orEmpty())

        val index = list.indexOfFirst { it.id == id }
        if (index >= 0) {
            list.removeAt(index)
        }
        // The list is written back even when the id was not found.
        locationCorePreferences.saveRecentlySearchedAddresses(list)
    }

    override suspend fun save(searchedAddress: RecentlySearchedAddressDto) {
        val list = mutableListOf<RecentlySearchedAddressDto>()
        list.addAll(locationCorePreferences.getRecentlySearchedAddresses().orEmpty())

        addOrUpdateSearchedAddresses(list, searchedAddress)
        locationCorePreferences.saveRecentlySearchedAddresses(list)
    }

    companion object {
        private const val MAX_SIZE_REPO = 3
    }
}
