package com.renretix.food_discovery.businesslogic.usecases

import android.content.SharedPreferences
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.food_discovery.businesslogic.entities.ComponentSection
import com.renretix.food_discovery.businesslogic.entities.FoodHomeMetadata
import com.renretix.food_discovery.businesslogic.entities.GetFoodHomeBody
import com.renretix.food_discovery.businesslogic.entities.ResolverLocation
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.commons.filter.DiscoveryFilter
import com.renretix.food_discovery.commons.filter.DiscoveryUpdateEvent
import com.renretix.food_discovery.commons.filter.FilterState
import com.renretix.food_discovery.services.apiclient.AlchemistResolverApiClient
import com.renretix.food_discovery.services.apiclient.TranslateQueryParamsApiClient
import com.renretix.food_discovery.services.dtos.FDAlchemistResponseDTO
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.core.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The food home's page for the business types it shows and the filters applied, asked of the
 * alchemist resolver for the user's place; [eventOrigin] tells it what changed.
 */
interface FetchFoodHomeUseCase {
    suspend operator fun invoke(
        extraParams: HashMap<String, String>,
        businessTypes: List<String>,
        eventOrigin: DiscoveryUpdateEvent,
    ): ComponentSection
}

internal class FetchFoodHomeUseCaseImpl(
    private val apiClient: ApiClient,
    private val getLocationParams: GetLocationParams,
    private val filterState: FilterState,
    private val componentDictionary: ComponentComposeDictionary,
    private val ioDispatcher: CoroutineDispatcher,
) : FetchFoodHomeUseCase {

    /** The first page the home asks for is its first load; later ones (other filters) are not. */
    private var isFirstLoad = true

    override suspend fun invoke(
        extraParams: HashMap<String, String>,
        businessTypes: List<String>,
        eventOrigin: DiscoveryUpdateEvent,
    ): ComponentSection = withContext(ioDispatcher) {
        val location = getLocationParams() ?: throw FoodDiscoveryException("Location not available")
        val body = GetFoodHomeBody(
            section = FOOD_HOME,
            location = ResolverLocation(location.lat, location.lng),
            countryCode = location.countryCode,
            areaId = location.areaId,
            businessTypes = businessTypes,
            origin = extraParams[ORIGIN],
            filters = filterState.currentSelectedFilter.value.orEmpty()
                .filter { it.isSelected }
                .map { GetFoodHomeBody.Filter(it.id, it.selection) },
            updateEvent = eventOrigin.name,
        )
        val response = apiClient.create(AlchemistResolverApiClient::class, AlchemistResolverApiClient::fetchFoodHome)
            .fetchFoodHome(body, isFirstLoad)
        isFirstLoad = false
        when (response) {
            is ApiResponse.Success -> response.value.toSection(FOOD_HOME, componentDictionary)
            is ApiResponse.Failure -> throw FoodDiscoveryException("Food home not available: ${response.error}")
        }
    }

    private companion object {
        const val FOOD_HOME = "food_home"
        const val ORIGIN = "origin"
    }
}

/** The page of an alchemist resolver answer: its header and body components, in order, drawn by [dictionary]. */
internal fun FDAlchemistResponseDTO.toSection(defaultId: String, dictionary: ComponentComposeDictionary): ComponentSection =
    ComponentSection(
        id = content?.get("id") as? String ?: defaultId,
        components = (header.orEmpty() + body.orEmpty()).map { dictionary.map(it) },
    )

/** The components of [responses], drawn by [dictionary]. */
internal fun List<ComponentResponse>.toChildren(dictionary: ComponentComposeDictionary): List<ComposableChild> =
    map { dictionary.map(it) }

/**
 * What the food home's link parameters mean (its business types, origin and filters), as the food
 * deeplink router decodes them.
 */
interface TranslateQueryParamsUseCase {
    suspend fun getMetadata(extraParams: HashMap<String, String>): FoodHomeMetadata
}

internal class TranslateQueryParamsUseCaseImpl(
    private val apiClient: ApiClient,
    private val ioDispatcher: CoroutineDispatcher,
) : TranslateQueryParamsUseCase {

    override suspend fun getMetadata(extraParams: HashMap<String, String>): FoodHomeMetadata = withContext(ioDispatcher) {
        val response = apiClient.create(TranslateQueryParamsApiClient::class, TranslateQueryParamsApiClient::getQueryParamsTranslation)
            .getQueryParamsTranslation(extraParams)
        when (response) {
            is ApiResult.Success -> FoodHomeMetadata(
                businessTypes = response.value.businessTypes.orEmpty().ifEmpty { listOf(DEFAULT_BUSINESS_TYPE) },
                origin = response.value.origin ?: extraParams[ORIGIN] ?: DEFAULT_ORIGIN,
                filters = response.value.filters.orEmpty().map { DiscoveryFilter(it.id, it.values.orEmpty()) },
            )
            is ApiResult.Failure -> throw FoodDiscoveryException("Food home link not decoded: ${response.error}")
        }
    }

    private companion object {
        const val ORIGIN = "origin"
        const val DEFAULT_ORIGIN = "food_home"
        const val DEFAULT_BUSINESS_TYPE = "RESTAURANT"
    }
}

/** The link of the food search the home's search bar opens, with the home's link parameters. */
class BuildPreSearchDeeplink {
    operator fun invoke(extraParams: HashMap<String, String>): String =
        DeeplinkBuilder().host(SEARCH_HOST).path(SEARCH_PATH).queryParams(extraParams).build(false)

    private companion object {
        const val SEARCH_HOST = "food_discovery"
        const val SEARCH_PATH = "search-vertical"
    }
}

/** The link of the joker's status screen the home's sticky joker widget opens. */
class BuildJokerDeeplinkUseCase {
    operator fun invoke(): String = JOKER_STATUS_VIEW

    private companion object {
        const val JOKER_STATUS_VIEW = "renretix://joker/views/status_view?origin=food_home"
    }
}

/** Whether the home shows its shops with their header images, as the user last chose; null when never chosen. */
class ApplyUserPreferencesFoodHomeUseCase {
    operator fun invoke(preferences: SharedPreferences): Boolean? =
        if (preferences.contains(SHOULD_SHOW_HEADER)) preferences.getBoolean(SHOULD_SHOW_HEADER, false) else null

    private companion object {
        const val SHOULD_SHOW_HEADER = "userPreferencesFoodHome:shouldShowHeader"
    }
}

/** The current time in epoch milliseconds. */
class GetTimeInMillisUseCase {
    operator fun invoke(): Long = System.currentTimeMillis()
}

/**
 * Accepts a joker offer from a component's interaction (its "acceptOfferUrl", tracked through its
 * "trackingClickedUrl") and gives the link to open after it ("targetUrl"); nothing without both links.
 */
class JokerAcceptAndTrackUseCase internal constructor(private val jokerAcceptAndTrack: JokerAcceptAndTrack) {
    suspend operator fun invoke(payload: Map<String, Any?>?): String? {
        val targetUrl = payload?.get(TARGET_URL) as? String ?: return null
        if (payload[ACCEPT_OFFER_URL] !is String) return null
        @Suppress("UNCHECKED_CAST")
        jokerAcceptAndTrack.acceptAndTrack(payload.filterValues { it != null } as Map<String, Any>)
        return targetUrl
    }

    private companion object {
        const val TARGET_URL = "targetUrl"
        const val ACCEPT_OFFER_URL = "acceptOfferUrl"
    }
}

/**
 * The components a lazily loaded component of the home is replaced with: asked of the service at
 * [path] with [body]; null when it answers none.
 */
class FetchLazyLoadComponentsUseCase internal constructor(
    private val apiClient: ApiClient,
    private val componentDictionary: ComponentComposeDictionary,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(path: String, body: Map<String, Any>, event: DiscoveryUpdateEvent): List<ComposableChild>? =
        withContext(ioDispatcher) {
            apiClient.create(AlchemistResolverApiClient::class, AlchemistResolverApiClient::fetchLazyComponents)
                .fetchLazyComponents(path, body + (UPDATE_EVENT to event.name))
                .toSection(path, componentDictionary).components?.takeIf { it.isNotEmpty() }
        }

    private companion object {
        const val UPDATE_EVENT = "updateEvent"
    }
}
