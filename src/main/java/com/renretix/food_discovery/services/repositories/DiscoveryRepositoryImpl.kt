/*
 * Passes discovery operations to a DiscoveryDataSource and adapts the results for callers. The
 * save, delete and close-high-delay calls run on the injected IO dispatcher, while the reads run
 * on the caller's context. The cuisine and pre-search deeplink lookups turn a null data-source
 * result into Resource.Error. Only the deeplink lookup also catches exceptions, and the other
 * calls let failures propagate.
 */
package com.renretix.food_discovery.services.repositories

import com.renretix.food_discovery.businesslogic.entities.DataSearchedBody
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.FullFilter
import com.renretix.food_discovery.services.datasource.DiscoveryDataSource
import com.renretix.food_discovery.services.dtos.qc.PreSearchDeeplinkDTO
import domain.PreviewRequest
import domain.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
class DiscoveryRepositoryImpl(
    private val discoveryDataSource: DiscoveryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : DiscoveryRepository {

    override suspend fun saveSearched(dataSearchedBody: DataSearchedBody) {
        // Switches to the injected dispatcher and suspends until the data-source call finishes.
        withContext(ioDispatcher) {
            discoveryDataSource.saveSearched(dataSearchedBody)
        }
    }

    override suspend fun deleteSearched(dataSearchedBody: DataSearchedBody) {
        withContext(ioDispatcher) {
            discoveryDataSource.deleteSearched(dataSearchedBody)
        }
    }

    override suspend fun closeHighDelay(origin: String) {
        withContext(ioDispatcher) {
            discoveryDataSource.closeHighDelay(origin)
        }
    }

    override suspend fun getFullFilter(
        latitude: Double,
        longitude: Double,
        searchOriginId: Long,
        searchOrigin: String,
        businessTypeId: String
    ): FullFilter {
        // Unlike the save and delete calls, this runs on the caller's context and passes any
        // exception straight up.
        return discoveryDataSource.getFullFilters(
            latitude,
            longitude,
            searchOriginId,
            searchOrigin,
            businessTypeId
        )
    }

    override suspend fun getFullCuisines(
        latitude: Double,
        longitude: Double,
        searchOriginId: Long,
        searchOrigin: String,
        businessTypeId: String
    ): Resource<List<FilterOption>> {
        // A null data-source result skips the mapping and yields Resource.Error, while an empty
        // cuisine list still yields Success with an empty list.
        return discoveryDataSource.getFullCuisines(
            latitude,
            longitude,
            searchOriginId,
            searchOrigin,
            businessTypeId
        )?.let {
            // Each cuisine's id fills both id and code, and the positional false is the fourth
            // constructor argument.
            val cuisinesMapped = it.cuisines.map { item ->
                FilterOption(
                    id = item.id(),
                    code = item.id(),
                    name = item.info().name(),
                    false,
                    label = item.info().label(),
                    isSelected = item.info().isSelected()
                )
            }
            Resource.Success(data = cuisinesMapped)
        } ?: Resource.Error(exception = Exception("Error getting cuisines"))
    }

    override suspend fun getSearchCount(previewRequest: PreviewRequest): Int {
        // Returns the data source's count unchanged, with no dispatcher switch or error wrapping.
        return discoveryDataSource.getPreviewResults(previewRequest)
    }

    override suspend fun getProductQCPreSearchDeeplink(
        latitude: Double,
        longitude: Double,
        businessTypeId: String,
        origin: String,
        searchOriginId: Long,
        categoryId: Long?
    ): Resource<PreSearchDeeplinkDTO> {
        // Any Exception from the data source becomes Resource.Error carrying that exception, so
        // callers get failures as values.
        return try {
            val deeplinkDTO = discoveryDataSource.getProductQCPreSearchDeeplink(
                latitude = latitude,
                longitude = longitude,
                businessTypeId = businessTypeId,
                origin = origin,
                searchOriginId = searchOriginId,
                categoryId = categoryId
            )
            // A null DTO becomes Resource.Error with the fixed message below.
            deeplinkDTO?.let {
                Resource.Success(data = deeplinkDTO)
            } ?: Resource.Error(exception = Exception(ERROR_PRODUCT_QC_PRE_SEARCH))
        } catch (ex: Exception) {
            Resource.Error(exception = ex)
        }
    }

    /**
     * Message for a pre-search deeplink lookup that returns null.
     */
    private companion object {
        const val ERROR_PRODUCT_QC_PRE_SEARCH =
            "Error getting product qc pre search"
    }
}
