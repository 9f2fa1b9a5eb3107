/*
 * Builds a cold flow that reads the current coordinates and country id from the location
 * repository. It then asks the remote filters source for the filters component and emits that
 * single Result.
 */
package com.renretix.new_verticals_home.services.repositories

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.utils.wrappers.Result
import com.renretix.new_verticals_home.services.datasource.ShopListFiltersRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ShopListFiltersRepositoryImpl(
    private val locationDataRepository: LocationDataRepository,
    private val remoteDataSource: ShopListFiltersRemoteDataSource,
) : ShopListFiltersRepository {
    /**
     * flowOn(Dispatchers.IO) runs the location reads and the remote call on the IO dispatcher,
     * while the collector keeps its own context.
     */
    override fun fetchFiltersComponent(
        businessType: String,
        hash: String?,
    ): Flow<Result<Component>> = flow {
        // Location is sent as "lat,lng", as the shop list's own request sends it.
        val point = locationDataRepository.currentCoordinates.run { "$latitude,$longitude" }
        // The location is read each time the flow is collected, not when this method is called, so
        // each collection sends the coordinates current at that moment.
        remoteDataSource.fetchFiltersComponent(
            businessType = businessType,
            point = point,
            countryId = locationDataRepository.countryId,
            hash = hash,
        ).let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
