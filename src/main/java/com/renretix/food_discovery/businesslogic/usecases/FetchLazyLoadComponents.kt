/*
 * Fetches lazily loaded components for a key and returns the response's children. When the
 * response carries items, it also tracks an "expanded" event, and the discovery update event picks
 * the action value sent in that event's payload. A null response yields null and tracks nothing.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.food_discovery.businesslogic.tracking.FoodHomeTracker
import com.renretix.food_discovery.commons.filter.DiscoveryUpdateEvent
import com.renretix.food_discovery.services.repositories.LazyComponentRepository

class FetchLazyLoadComponents(
    private val lazyComponentRepository: LazyComponentRepository,
    private val foodHomeTracker: FoodHomeTracker
) {

    suspend operator fun invoke(
        lazyLoadKey: String,
        params: Map<String, Any>,
        discoveryUpdateEvent: DiscoveryUpdateEvent
    ): List<ComposableChild>? {
        return lazyComponentRepository.fetch(
            lazyLoadKey,
            params
        )?.also { response ->
            response.items?.let {
                // The when is used as an expression without an else, so it must cover every
                // DiscoveryUpdateEvent, and a new event type needs a branch here before this
                // compiles.
                val action = when (discoveryUpdateEvent) {
                    DiscoveryUpdateEvent.ChangedFilter -> FoodHomeTracker.UpdateAction.Filter
                    DiscoveryUpdateEvent.Sorting -> FoodHomeTracker.UpdateAction.Sorting
                    DiscoveryUpdateEvent.EnterVertical -> FoodHomeTracker.UpdateAction.EnterVertical
                    // Unknown is mapped to NotSet rather than skipped, so the event is still
                    // tracked.
                    DiscoveryUpdateEvent.Unknown -> FoodHomeTracker.UpdateAction.NotSet
                    DiscoveryUpdateEvent.RemovedFilter -> FoodHomeTracker.UpdateAction.RemoveFilter
                }
                val actionPayload = action.trackingValue
                foodHomeTracker.track(
                    "expanded",
                    it,
                    mapOf("action" to actionPayload)
                )
            }
        }?.children
    }
}
