/*
 * Contract for a short history of searched addresses keyed by id, with lookup, listing, single
 * removal, full cleanup and save.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.dtos.RecentlySearchedAddressDto

internal interface RecentlySearchedAddressLocalDataSource {

    suspend fun clean()

    suspend fun getById(id: String): RecentlySearchedAddressDto?

    suspend fun getList(): List<RecentlySearchedAddressDto>?

    suspend fun remove(id: String)

    suspend fun save(searchedAddress: RecentlySearchedAddressDto)
}
