package com.renretix.shoplist.services.repositories

import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.models.location.repositories.LocationDataRepository
import categories.CategoriesRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.renretix.shoplist.businesslogic.repositories.ShopListCategoriesRepository
import componentresults.ComponentsResult

class ShopListCategoriesRepositoryImpl(
    private val locationDataRepository: LocationDataRepository,
    private val remoteDataSource: CategoriesRemoteDataSource
) : ShopListCategoriesRepository {
    override fun fetchCategoriesComponents(
        businessType: String,
        hash: String?
    ): Flow<ComponentsResult<ComponentData>> {
        // The body is cold: location is read and the request sent only when the flow is collected,
        // once per collection.
        val flow = flow<ComponentsResult<ComponentData>> {
            // A missing area code is sent as an empty string; the area id is passed as returned.
            val areaCode = locationDataRepository.getAreaCode() ?: ""
            val areaId = locationDataRepository.getAreaId()
            val response =
                remoteDataSource.fetchCategories(areaId, businessType, areaCode, hash)
            emit(response)
        }

        // Location lookup and the remote fetch run on the IO dispatcher, whatever the collector's
        // context.
        return flow.flowOn(Dispatchers.IO)
    }
}
