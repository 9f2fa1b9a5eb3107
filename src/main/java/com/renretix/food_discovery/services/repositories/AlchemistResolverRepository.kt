/*
 * Fetches server-driven pages from the API client for five kinds of request (null page, search
 * results, lazy components, pre-search and suggestions) and turns each response into an
 * AlchemistPage. Every public method switches to the injected dispatcher, makes one client call
 * and hands the possibly null response to mapToPage. mapToPage runs header and body components
 * through the broker and passes tracking and content through untouched. No state is kept between
 * calls beyond the client, broker and dispatcher.
 */
package com.renretix.food_discovery.services.repositories

import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.food_discovery.businesslogic.entities.GetNullPageBody
import com.renretix.food_discovery.businesslogic.entities.GetPreSearchBody
import com.renretix.food_discovery.businesslogic.entities.GetSearchResultBody
import com.renretix.food_discovery.services.apiclient.AlchemistResolverApiClient
import com.renretix.food_discovery.services.dtos.FDAlchemistResponseDTO
import discovery.AlchemistPage
import com.renretix.food_discovery.businesslogic.entities.GetSuggestionsBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AlchemistResolverRepository(
    private val apiClient: AlchemistResolverApiClient,
    broker: ComponentComposeDictionary,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Maps the server's components to the components the screens draw.
     */
    private val broker: ComponentComposeDictionary = broker

    /**
     * Kotlin chooses between this and the search-result overload by argument type, and this one
     * calls the client's fetchNullPage.
     */
    suspend fun fetchAlchemistPage(params: GetNullPageBody): AlchemistPage = withContext(dispatcher) {
        val response = apiClient.fetchNullPage(params)
        response.mapToPage()
    }

    /**
     * The search-result overload goes to the client's generic fetch instead of a named endpoint.
     */
    suspend fun fetchAlchemistPage(params: GetSearchResultBody): AlchemistPage = withContext(dispatcher) {
        val response = apiClient.fetch(params)
        response.mapToPage()
    }

    /**
     * The path and body are forwarded unchanged, so the caller picks the endpoint and payload for
     * the lazy load.
     */
    suspend fun fetchLazyComponents(path: String, body: Map<String, Any>): AlchemistPage = withContext(dispatcher) {
        val response = apiClient.fetchLazyComponents(path, body)
        response.mapToPage()
    }

    suspend fun fetchPreSearchAlchemistPage(getPreSearchBody: GetPreSearchBody): AlchemistPage = withContext(dispatcher) {
        val response = apiClient.fetchPreSearch(getPreSearchBody)
        response.mapToPage()
    }

    suspend fun fetchSuggestionsAlchemistPage(getSuggestionsBody: GetSuggestionsBody): AlchemistPage = withContext(dispatcher) {
        val response = apiClient.fetchSuggestions(getSuggestionsBody)
        response.mapToPage()
    }

    // Empty component lists are treated as absent and not passed to the broker.
    private fun FDAlchemistResponseDTO?.mapToPage(): AlchemistPage {
        // A null response gives null here and in every other AlchemistPage field. For example, a
        // header of [] becomes null, and [a, b] becomes [broker.map(a), broker.map(b)] in the same
        // order.
        val headerComponents = this?.header
            ?.takeIf { it.isNotEmpty() }
            ?.map { broker.map(it) }

        val bodyComponents = this?.body
            ?.takeIf { it.isNotEmpty() }
            ?.map { broker.map(it) }

        // Tracking entries are kept as the server sent them, without going through the broker, and
        // an empty list stays empty rather than null.
        val tracking = this?.tracking

        return AlchemistPage(
            header = headerComponents,
            components = bodyComponents,
            trackingComponents = tracking,
            content = this?.content
        )
    }
}
