package com.renretix.location_core.services.repositories

import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressDataSourceImpl
import com.renretix.location_core.services.dtos.RecentlySearchedAddressDto
import domain.AddressDetail
import mappers.toAddressDetail
import result.DataResult
import strings.normalize
import strings.unaccent

/**
 * Implementation of [RecentlySearchedAddressRepository] based on [RecentlySearchedAddressDataSourceImpl].
 */
internal class RecentlySearchedAddressRepositoryImpl(
    private val dataSource: RecentlySearchedAddressDataSourceImpl
) : RecentlySearchedAddressRepository {
    override suspend fun save(addressDetail: AddressDetail) {
        val recentlySearchedAddressDto = RecentlySearchedAddressDto(
            id = addressDetail.id,
            type = addressDetail.type,
            description = addressDetail.description,
            placeId = addressDetail.placeId,
            name = addressDetail.name,
            number = addressDetail.number,
            latitude = addressDetail.latitude,
            longitude = addressDetail.longitude,
            aboutLocation = addressDetail.aboutLocation,
            country = addressDetail.country,
            streetType = addressDetail.streetType.name,
            areaId = addressDetail.gatedCommunity?.id,
            areaName = addressDetail.gatedCommunity?.name
        )
        dataSource.save(recentlySearchedAddressDto)
    }

    override suspend fun getList(): DataResult<List<AddressDetail>> {
        // A null list from the data source becomes an empty success, so callers never see a
        // failure here.
        return DataResult.Success(dataSource.getList()?.map { it.toAddressDetail() } ?: emptyList())
    }

    /**
     * Rebuilds the whole list from the data source on every call and filters in memory, so results
     * always reflect the latest saved addresses.
     */
    override suspend fun search(query: String): DataResult<List<AddressDetail>> {
        val addressList = dataSource.getList()?.map { it.toAddressDetail() } ?: emptyList()
        // An empty query returns every stored address rather than none; a blank query of spaces
        // still filters.
        val filteredAddresses = if (query.isNotEmpty()) {
            addressList.filter {
                // Both sides are unaccented, trimmed and normalized so matching ignores accents
                // and surrounding spaces; the query is only a substring of the formatted address.
                it.formattedAddress.trim().unaccent().normalize()
                    .contains(query.unaccent().trim().normalize())
            }
        } else {
            addressList
        }

        return DataResult.Success(filteredAddresses)
    }

    override suspend fun getById(id: String): DataResult<AddressDetail> {
        val recentlyAddressList = dataSource.getById(id)
        val addressDetail = recentlyAddressList?.toAddressDetail()

        // A missing id yields a failure with no cause attached.
        return if (addressDetail != null) DataResult.Success(addressDetail) else DataResult.Failure(null)
    }

    override suspend fun delete(id: String) {
        dataSource.delete(id)
    }

    override suspend fun clear() {
        dataSource.clear()
    }

}
