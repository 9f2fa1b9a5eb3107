/*
 * Forwards user actions and load events to tracking collaborators. Search bar clicks and full
 * filter clicks go to the injected tracker use cases, and a filter click is first reduced to an
 * "openNow-discounts" string. Loaded events go through trackMatchingInteractions, which sends the
 * id of each matching TrackingInfo, with extras, to InteractionTrigger. trackLoadedEvent is
 * suspend because it reads the location area, so it must run in a coroutine.
 */
package com.renretix.food_discovery.businesslogic.tracking

import com.renretix.food_discovery.businesslogic.usecases.FullFiltersClickTracker
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.businesslogic.usecases.SearchBarClickTracker
import com.renretix.food_discovery.commons.filter.FilterResponse.FilterItemResponse
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.entities.TrackingInfo

class FoodHomeTracker internal constructor(
    private val interactionTrigger: InteractionTrigger,
    private val getLocationParams: GetLocationParams,
    private val trackFullFiltersClicked: FullFiltersClickTracker,
    private val trackSearchBarClicked: SearchBarClickTracker,
) {

    /**
     * Returns a ready map entry and falls back to "(not set)" when there are no location params or
     * no areaId.
     */
    private suspend fun locationArea(): Pair<String, String> {
        val area = getLocationParams.invoke()?.areaId ?: NOT_SET
        return "locationArea" to area
    }

    /** Joins the lowercased values of the filters matching [predicate], leaving out food categories. */
    internal fun buildSelectionString(
        filters: ArrayList<FilterItemResponse>,
        predicate: (FilterItemResponse) -> Boolean
    ): String = filters
        .filter { it.key != "FOOD_CATEGORIES" }
        .filter(predicate)
        .map { filter -> filter.values.joinToString(",") { it.lowercase() } }
        .joinToString(COMMA)

    /**
     * Delegates with no arguments, so the injected tracker decides what is recorded.
     */
    fun onSearchBarClicked() {
        trackSearchBarClicked.invoke()
    }

    fun trackFilterClicked(
        filters: ArrayList<FilterItemResponse>
    ) {
        val openNow = buildSelectionString(filters) { it.isOpenNow }
        val discounts = buildSelectionString(filters) { it.hasDiscount }
        // For example, one open-now filter with value "A" and two discount filters with values "X"
        // and "Y" give "a-x,y". A filter with both flags appears on both sides, and with nothing
        // selected the result is "-".
        val shopFilteringSelected = "$openNow-$discounts"
        trackFullFiltersClicked.invoke(shopFilteringSelected)
    }

    /** Resolves TrackingInfo entries matching [eventName] (ignoring case) and forwards them to InteractionTrigger. */
    fun trackMatchingInteractions(
        eventName: String,
        trackingEvents: List<TrackingInfo>,
        extras: Map<String, String>,
    ) {
        // Each case-insensitive match triggers its own send, so duplicates send twice, and no
        // match sends nothing.
        trackingEvents
            .filter { it.eventName.equals(eventName, ignoreCase = true) }
            .forEach { interactionTrigger.send(it.id, extras) }
    }

    /** Tracks the "loaded" interactions with origin, shopListFormat and locationArea extras. */
    suspend fun trackLoadedEvent(
        trackingEvents: List<TrackingInfo>,
        hasImages: Boolean,
    ) {
        val displayFormat = if (hasImages) "with_images" else "without_images"
        // locationArea() supplies the pair ("locationArea", areaId), so extras always hold exactly
        // three keys.
        val extras = mapOf(
            "origin" to "home",
            "shopListFormat" to displayFormat,
            locationArea(),
        )
        trackMatchingInteractions(
            eventName = "loaded",
            trackingEvents = trackingEvents,
            extras = extras,
        )
    }

    private companion object {
        const val NOT_SET = "(not set)"
        const val COMMA = ","
    }

    /**
     * Each constant pairs with a fixed trackingValue string, and NotSet uses the same text as
     * NOT_SET.
     */
    internal enum class UpdateAction(val trackingValue: String) {
        Filter("filter"),
        RemoveFilter("remove_filter"),
        Sorting("sorting"),
        EnterVertical("enter_vertical"),
        NotSet("(not set)"),
    }
}
