package com.renretix.food_discovery.services.repositories

import com.renretix.food_discovery.services.dtos.qc.PreSearchDeeplinkDTO
import outcome.Outcome
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.FullFilter
import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.FullFilterSubSection
import com.renretix.food_discovery.businesslogic.entities.PreviewRequest
import com.renretix.food_discovery.services.apiclient.DiscoveryApiClient
import com.renretix.servicecore.internal.core.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The full filters and the preview count from the refinement tools' service. A call that fails
 * throws; an empty full filters answer gives no sections.
 */
internal class DiscoveryRemoteRepositoryImpl(
    private val apiClient: ApiClient,
    private val ioDispatcher: CoroutineDispatcher,
) : DiscoveryRemoteRepository {

    override suspend fun fetchFullFilters(
        latitude: Double,
        longitude: Double,
        countryId: Long,
        businessTypes: String,
        offerTypes: String,
    ): FullFilter = withContext(ioDispatcher) {
        val service = apiClient.create(DiscoveryApiClient::class, DiscoveryApiClient::getFullFilters)
        val response = service.getFullFilters(latitude, longitude, countryId, businessTypes, offerTypes)
        FullFilter(
            fullOptions = response?.fullOptions.orEmpty().map { section ->
                FullFilterSection(
                    id = section.id,
                    title = section.title,
                    values = section.values.map { subSection ->
                        FullFilterSubSection(
                            id = subSection.id,
                            title = subSection.title,
                            type = subSection.type,
                            allowMultipleSelection = subSection.allowMultipleSelection ?: false,
                            options = subSection.options.map { option ->
                                FilterOption(
                                    id = option.id,
                                    parentId = option.parentId,
                                    label = option.label,
                                    isSelected = option.isSelected,
                                    imageUrl = option.imageUrl,
                                    backgroundColor = option.backgroundColor
                                )
                            },
                            defaultOption = subSection.defaultOption
                        )
                    }
                )
            }
        )
    }

    override suspend fun getSearchCount(request: PreviewRequest): Int? = withContext(ioDispatcher) {
        val service = apiClient.create(DiscoveryApiClient::class, DiscoveryApiClient::getPreviewResults)
        service.getPreviewResults(request).count
    }

    override suspend fun searchPreSearchDeeplink(
        lat: Double,
        lng: Double,
        businessType: String,
        origin: String,
        userId: Long,
        vendorId: Long?,
    ): Outcome<PreSearchDeeplinkDTO> = withContext(ioDispatcher) {
        try {
            val service = apiClient.create(DiscoveryApiClient::class, DiscoveryApiClient::getProductQCPreSearchDeeplink)
            Outcome.Success(service.getProductQCPreSearchDeeplink(lat, lng, businessType, origin, userId, vendorId))
        } catch (exception: Exception) {
            Outcome.Error(exception)
        }
    }
}
