/*
 * Fetches home screen component trees from the home service and maps them into domain Components.
 * Both fetches first read the pickup feature flag, and send is_pickup as true only when the flag's
 * variation equals PICKUP_EXPERIMENT_GROUP. The full-structure fetch fills its query parameters
 * from the location repository. It then runs the design-properties extractor on the raw network
 * component before mapping it. The lazy fetch maps the response from a URL the caller supplies.
 */
package com.renretix.home_bdui.services.apiclient

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.home_bdui.global.DesignPropertiesExtractor
import com.renretix.home_bdui.services.flags.FlagService
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class HomeOrchestrationApiClient(
    private val homeServices: HomeServices,
    private val locationDataRepository: LocationDataRepository,
    private val networkComponentMapper: NetworkComponentMapper,
    private val flagService: FlagService,
    private val designPropertiesExtractor: DesignPropertiesExtractor,
) {
    private suspend fun isPickupEnabled(): Boolean {
        val isFeatureEnabled = flagService.getFlag(PICKUP_FLAG)
        // Any other variation string gives false, so the request is sent with is_pickup=false.
        return isFeatureEnabled.variation == PICKUP_EXPERIMENT_GROUP
    }

    private suspend fun createClient(isPickupEnabled: Boolean): ApiResult<NetworkComponent> =
        with(locationDataRepository) {
            homeServices.getHomeStructure(
                componentSuffix = COMPONENT_SUFFIX,
                areaId = getAreaId(),
                countryId = getCountryId(),
                lat = getCurrentLatitude(),
                lng = getLongitude(),
                cityName = getCityName().orEmpty(),
                pickup = isPickupEnabled
            )
        }

    suspend fun getHomeStructure(): Component {
        val result = createClient(isPickupEnabled())
        // The result is already known, so the block resumes at once: Success resumes with the
        // mapped component, and Failure resumes with a RuntimeException that carries only the
        // error's message.
        return suspendCoroutine { continuation ->
            when (result) {
                is ApiResult.Success -> {
                    // Extraction reads the unmapped network value before mapping, and its return
                    // value is not used.
                    designPropertiesExtractor.extract(result.value)
                    continuation.resume(networkComponentMapper.asDomainComponentAndNotify(result.value))
                }
                is ApiResult.Failure -> continuation.resumeWithException(RuntimeException(result.error.message))
                // Any other result leaves the continuation unresumed
                else -> Unit
            }
        }
    }

    /**
     * Unlike getHomeStructure, failures here come as exceptions from the service call rather than
     * as an ApiResult.Failure.
     */
    suspend fun getLazyComponent(targetUrl: String): Component {
        // The flag is read before the request so that the pickup query matches the current
        // variation.
        val isPickupEnabled = isPickupEnabled()
        return networkComponentMapper.asDomainComponentAndNotify(
            homeServices.getLazyComponents(
                url = targetUrl,
                componentSuffix = COMPONENT_SUFFIX,
                pickup = isPickupEnabled
            )
        )
    }

    companion object {
        /**
         * The service interface writes the same /v12 prefix directly into its home path.
         */
        const val API_VERSION = "/v12"
        /**
         * Sent as component_suffix on both the home request and the lazy request.
         */
        const val COMPONENT_SUFFIX = "_v2"
        const val PICKUP_FLAG = "and-food-ox-home-pickup"
        const val PICKUP_EXPERIMENT_GROUP = "Variation1"
    }
}
