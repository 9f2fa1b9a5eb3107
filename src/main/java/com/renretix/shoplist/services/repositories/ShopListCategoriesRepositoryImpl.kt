/*
 * Builds a cold flow that reads the current coordinates and country id, fetches the category
 * components from the remote source, and emits that one result on the IO dispatcher.
 */
package com.renretix.shoplist.services.repositories

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.utils.wrappers.Result
import com.renretix.shoplist.businesslogic.repositories.ShopListCategoriesRepository
import com.renretix.shoplist.services.datasource.shoplist.ShopListCategoriesRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ShopListCategoriesRepositoryImpl(
    private val locationDataRepository: LocationDataRepository,
    private val remoteDataSource: ShopListCategoriesRemoteDataSource
) : ShopListCategoriesRepository {
    override fun fetchCategoriesComponents(
        businessType: String,
        hash: String?
    ): Flow<Result<Component>> {
        // Nothing runs until the flow is collected, and each collection reads the location again
        // and repeats the remote call.
        val flow = flow<Result<Component>> {
            // Location is sent as "lat,lng", as the shop list's own request sends it.
            val point = locationDataRepository.currentCoordinates.run { "$latitude,$longitude" }
            val response =
                remoteDataSource.fetchCategoriesComponents(businessType, point, locationDataRepository.countryId, hash)
            emit(response)
        }

        // flowOn moves the location reads and the network call onto IO, while collectors stay on
        // their own dispatcher.
        return flow.flowOn(Dispatchers.IO)
    }
}
