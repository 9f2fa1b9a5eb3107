package com.renretix.new_verticals_home.services.repositories

import com.google.crypto.tink.shaded.protobuf.b1_2
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.new_verticals_home.services.datasource.ShopListFiltersDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.o0_2
import location.LocationDataRepository
import result.DataResult

class ShopListFiltersRepositoryImpl(
    private val locationDataRepository: LocationDataRepository,
    private val remoteDataSource: ShopListFiltersDataSource,
) : ShopListFiltersRepository {
    /**
     * Emits exactly one result per collection, with location read fresh each time.
     */
    override fun fetchFiltersComponent(
        businessType: String,
        hash: String?,
    ): Flow<DataResult<ComponentData>> = b1_2.s(flow {
        // With no stored address, an empty string is sent as latLng instead of failing.
        val latLng = locationDataRepository.getAddress() ?: ""
        val addressId = locationDataRepository.getAddressId()
        // The hash argument is forwarded as pyDevOptions.
        remoteDataSource.fetchFilters(
            addressId = addressId,
            businessType = businessType,
            latLng = latLng,
            pyDevOptions = hash,
        ).let { emit(it) }
    }, o0_2.c)
}
