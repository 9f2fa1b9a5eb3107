/*
 * Converts recently searched addresses between the domain entity and the local data source's DTO,
 * and stores and reads them through that data source. Each read maps stored DTOs back to entities.
 * Search loads the whole stored list and filters it in memory. getList and search always wrap
 * their result in Result.Success, while getById reports a missing entry as Result.Failure(null).
 * Save, remove and clean pass straight to the data source.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSource
import com.renretix.location_core.services.dtos.RecentlySearchedAddressDto
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.extensions.normalizerFormatter
import javax.inject.Inject

/**
 * Implementation of [RecentlySearchedAddressRepository] based on [RecentlySearchedAddressLocalDataSource].
 */
internal class RecentlySearchedAddressRepositoryImpl @Inject constructor(
    private val dataSource: RecentlySearchedAddressLocalDataSource
) : RecentlySearchedAddressRepository {
    override suspend fun save(searchedAddress: RecentlySearchedAddress) {
        // Field names differ between the models: street becomes name, door becomes number, note
        // becomes aboutLocation, and the numeric countryId is stored as text, with null staying
        // null.
        val recentlySearchedAddressDto = RecentlySearchedAddressDto(
            id = searchedAddress.id,
            name = searchedAddress.street,
            number = searchedAddress.door,
            latitude = searchedAddress.latitude,
            longitude = searchedAddress.longitude,
            aboutLocation = searchedAddress.note,
            country = searchedAddress.countryId?.toString(),
            areaId = searchedAddress.areaId,
            areaName = searchedAddress.areaName
        )
        dataSource.save(recentlySearchedAddressDto)
    }

    override suspend fun getList(): Result<List<RecentlySearchedAddress>> {
        // A null list from the data source is treated as empty, so this never fails.
        return Result.Success(dataSource.getList()?.map { it.toRecentlySearchedAddress() } ?: emptyList())
    }

    override suspend fun search(query: String): Result<List<RecentlySearchedAddress>> {
        val addressList = dataSource.getList()?.map { it.toRecentlySearchedAddress() } ?: emptyList()
        // An empty query returns every stored address unfiltered. A query of only spaces is not
        // empty, so it goes through the trimmed filter below.
        val filteredAddresses = if (query.isNotEmpty()) {
            val normalizedQuery = query.trim().normalized()
            addressList.filter {
                // Both sides are unaccented, trimmed and lowercased so matching ignores accents,
                // case and surrounding spaces; the query is only a substring of the address.
                it.toDoorNumberAddressString().trim().normalized()
                    .contains(normalizedQuery)
            }
        } else {
            addressList
        }

        return Result.Success(filteredAddresses)
    }

    override suspend fun getById(id: String): Result<RecentlySearchedAddress?> {
        val recentlyAddress = dataSource.getById(id)?.toRecentlySearchedAddress()

        // A missing id yields Failure with no payload rather than Success(null), even though the
        // return type allows null.
        return if (recentlyAddress != null) Result.Success(recentlyAddress) else Result.Failure(null)
    }

    override suspend fun remove(id: String) {
        dataSource.remove(id)
    }

    override suspend fun clean() {
        dataSource.clean()
    }

    /**
     * Lowercasing runs before normalizerFormatter, and the same steps apply to both the query and
     * each address.
     */
    private fun String.normalized(): String = lowercase().normalizerFormatter()

    /**
     * Missing coordinates become 0.0, and a country that is not a valid Long becomes a null
     * countryId, so "34" maps to 34L but "abc" maps to null.
     */
    private fun RecentlySearchedAddressDto.toRecentlySearchedAddress() = RecentlySearchedAddress(
        id = id,
        areaId = areaId,
        areaName = areaName,
        countryId = country?.toLongOrNull(),
        door = number,
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        street = name,
        note = aboutLocation,
    )
}
