/*
 * Builds a content request from a screen URL, the current coordinates and an optional query,
 * fetches it through the repository, and publishes the outcome to the shared content state cache.
 * The cache first receives Loading, then either Success holding the broker-built component tree
 * with mapped tracking events, or Empty.
 */
package com.renretix.qc_shop_detail.domain.usecases

import alchemist.MatchingResolutionDataSource
import com.renretix.alchemist_one.api.AlchemistOneBroker
import com.renretix.alchemist_one.api.AlchemistOneBrokerImpl
import com.renretix.qc_shop_detail.data.repositories.ContentRepository
import com.renretix.qc_shop_detail.data.repositories.ContentRepositoryImpl

/**
 * Fetches the screen content for the current location and publishes the resulting state
 * to the content state cache.
 */
public class FetchContentDataUseCase(
    repository: ContentRepositoryImpl,
    alchemistOneBroker: AlchemistOneBrokerImpl,
    private val contentStateCache: contentcache.ContentStateCache,
    private val getCurrentLocation: GetCurrentLocationUseCase,
) {
    private val repository: ContentRepository = repository
    private val alchemistOneBroker: AlchemistOneBroker = alchemistOneBroker

    suspend operator fun invoke(screenUrl: String?, query: String?) {
        // A null screen URL makes the call a no-op, with no location lookup and no cache update.
        screenUrl?.let {
            val coordinates = getCurrentLocation()
            val request =
                contentstate.ContentRequest(screenUrl, coordinates.lat.toString(), coordinates.lng.toString(), query ?: "")
            // Loading is published only after the location has been resolved, just before the
            // repository call.
            contentStateCache.update(contentstate.ContentState.Loading)
            val response = repository.fetch(request)
            val components = response?.components?.let { components ->
                alchemistOneBroker.buildChildren(components)
            }
            // Success needs both a response and components; a response without components, or no
            // response at all, gives Empty.
            val contentState =
                if (response != null && components != null) {
                    contentstate.ContentState.Success(
                        contentstate.ContentData(
                            trackingEvents = response.trackingEvents
                                ?.map {
                                    // Each tracking event keeps its id, platform and type, with
                                    // its attributes becoming components and no schema.
                                    MatchingResolutionDataSource(
                                        id = it.id,
                                        platform = it.platform,
                                        type = it.type,
                                        schema = null,
                                        components = it.attributes
                                    )
                                },
                            rootChildren = components,
                        )
                    )
                } else {
                    contentstate.ContentState.Empty
                }
            contentStateCache.update(contentState)
        }
    }
}
