/*
 * Declares suspending storage for recently searched addresses keyed by a string id. It covers
 * saving, query search, lookup by id, the full list, single removal, and clearing.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.utils.wrappers.Result

interface RecentlySearchedAddressRepository {
    suspend fun save(searchedAddress: RecentlySearchedAddress)
    suspend fun search(query: String): Result<List<RecentlySearchedAddress>>
    /**
     * Result wraps a nullable address, so a lookup can succeed without finding anything.
     */
    suspend fun getById(id: String): Result<RecentlySearchedAddress?>
    suspend fun getList(): Result<List<RecentlySearchedAddress>>
    suspend fun remove(id: String)
    suspend fun clean()
}
