package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.services.apiclient.DiscoveryApiClient
import com.renretix.servicecore.internal.core.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The cuisines of the refinement tools' service for the current location and business types, the
 * preselected one marked; null when there is no location or the call fails.
 */
interface GetFullCuisinesUseCase {
    suspend fun execute(preselectedCuisineId: String?, businessTypes: String?): List<FilterOption>?
}

internal class GetFullCuisinesUseCaseImpl(
    private val getLocationParams: GetLocationParams,
    private val apiClient: ApiClient,
    private val ioDispatcher: CoroutineDispatcher,
) : GetFullCuisinesUseCase {

    override suspend fun execute(preselectedCuisineId: String?, businessTypes: String?): List<FilterOption>? =
        withContext(ioDispatcher) {
            val location = getLocationParams() ?: return@withContext null
            val response = runCatching {
                apiClient.create(DiscoveryApiClient::class, DiscoveryApiClient::getFullCuisines).getFullCuisines(
                    location.lat,
                    location.lng,
                    location.countryId,
                    businessTypes ?: DEFAULT_BUSINESS_TYPES,
                    ORIGIN,
                )
            }.getOrNull() ?: return@withContext null
            response.options.map { option ->
                FilterOption(
                    id = option.id,
                    parentId = option.parentId,
                    label = option.label,
                    isSelected = option.id == preselectedCuisineId,
                    imageUrl = option.imageUrl,
                    backgroundColor = option.backgroundColor,
                )
            }
        }

    private companion object {
        const val DEFAULT_BUSINESS_TYPES = "RESTAURANT,COFFEE"
        const val ORIGIN = "FOOD_HOME"
    }
}
