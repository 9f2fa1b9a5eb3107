/*
 * Turns user actions on the search screen into tracking events sent through TrackingManager. Tab
 * changes, recent-search clicks, suggestion clicks and search-button presses all emit
 * search_details.loaded with a property map from one shared builder, varying only the action,
 * search type, query, business type and position. Displayed suggestions emit a separate event
 * whose business type is read from the injected CurrentBusinessTypeRepository, so that repository
 * must be filled before suggestions show; otherwise null is passed to orNoSet. That event is
 * throttled through the mutable lastClickTime field, which the throttle both reads and updates.
 */
package com.renretix.search.suggestions.infrastructure

import com.renretix.models.extensions.orNoSet
import com.renretix.search.extensions.suggestionsListToString
import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.Suggestion
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository
import com.renretix.search.suggestions.presentation.EventsTracker
import com.renretix.tracking.TrackingManager
import java.util.Locale

class GTMEventsTracker(
    private val currentBusinessTypeRepository: CurrentBusinessTypeRepository,
) : EventsTracker {

    object Events {
        const val SEARCH_DETAILS_LOADED = "search_details.loaded"
        const val SEARCH_SUGGESTIONS_SHOWN = "search_suggestions.shown"
    }

    object Attributes {
        const val ACTION = "action"
        const val BUSINESS_TYPE = "businessType"
        const val ORIGIN = "origin"
        const val RECENT_SEARCHES_QUANTITY = "recentSearchesQuantity"
        const val SCREEN_NAME = "screenName"
        const val SCREEN_TYPE = "screenType"
        const val SEARCH_TYPE = "searchType"
        const val SEARCHED = "searched"
        const val POSITION = "position"
        const val SEARCH_REQUEST_ID = "searchRequestId"
        const val LISTED_INFO = "listedInfo"
        const val SEARCH_USER_INPUT = "searchUserInput"
        const val SUGGESTION_QUANTITY = "autocompleteSuggestionQuantity"
    }

    object Values {
        const val CHANGE_TAB = "change_tab"
        const val HOME_SCREEN = "home_screen"
        const val HOME_SEARCH = "home_search"
        const val PERFORM_SEARCH = "perform_search"
        const val SEARCH_SUGGESTIONS = "search_suggestions"
        const val SEARCH_DETAILS = "search_details"
    }

    /**
     * Epoch milliseconds of the last throttled send. Starting at 0 lets the first call through,
     * because any current time exceeds 0 + 2000.
     */
    var lastClickTime = 0L

    /**
     * Sends the business type string exactly as given, without the uppercasing that the
     * suggestions-shown event applies. No query, search type or position is known here, so
     * position falls back to (not set).
     */
    override fun businessTypeChanged(rawBusinessTypes: String, recentSearchesQuantity: String?) {
        track(
            event = Events.SEARCH_DETAILS_LOADED,
            properties = createClickProperties(
                query = null,
                action = Values.CHANGE_TAB,
                searchType = null,
                businessType = rawBusinessTypes,
                recentSearchesQuantity = recentSearchesQuantity
            )
        )
    }

    override fun recentSearchClicked(query: String, businessType: BusinessType?, position: Int?, itemsQuantity: Int?, recentSearchesQuantity: String?) {
        track(
            event = Events.SEARCH_DETAILS_LOADED,
            properties = createClickProperties(
                query = query,
                action = Values.PERFORM_SEARCH,
                searchType = "search_recent",
                businessType = businessType?.type.orNoSet(),
                recentSearchesQuantity = recentSearchesQuantity,
                position = position,
                totalItems = itemsQuantity
            )
        )
    }

    /**
     * Same event as a recent-search click, told apart only by the searchType value
     * search_autocomplete; a null position is reported as (not set).
     */
    override fun suggestionClicked(query: String, businessType: BusinessType?, position: Int?, itemsQuantity: Int?, recentSearchesQuantity: String?) {
        track(
            event = Events.SEARCH_DETAILS_LOADED,
            properties = createClickProperties(
                query = query,
                action = Values.PERFORM_SEARCH,
                searchType = "search_autocomplete",
                businessType = businessType?.type.orNoSet(),
                recentSearchesQuantity = recentSearchesQuantity,
                position = position,
                totalItems = itemsQuantity
            )
        )
    }

    /**
     * The property map, including the repository lookup, is built on every call even when the
     * throttle then drops the event; only the send itself is gated.
     */
    override suspend fun suggestionsShownWithAWindowTime(query: String, suggestions: List<Suggestion>) {
        val properties = mapOf(
            Attributes.BUSINESS_TYPE to getCurrentBusinessType().orNoSet(),
            Attributes.ORIGIN to Values.HOME_SEARCH,
            Attributes.SCREEN_TYPE to Values.HOME_SCREEN,
            Attributes.SCREEN_NAME to Values.SEARCH_SUGGESTIONS,
            Attributes.LISTED_INFO to suggestions.suggestionsListToString(),
            Attributes.SEARCH_USER_INPUT to query,
            Attributes.SUGGESTION_QUANTITY to suggestions.size.toString()
        )
        // Sends the event at most once every two seconds
        doIfWaitingTimeIsUp(2000L) {
            track(
                event = Events.SEARCH_SUGGESTIONS_SHOWN,
                properties = properties
            )
        }
    }

    /**
     * A search-button press carries no position, so the builder's default null becomes (not set).
     */
    override fun textSearchClicked(query: String, businessType: BusinessType?, recentSearchesQuantity: String?) {
        track(
            event = Events.SEARCH_DETAILS_LOADED,
            properties = createClickProperties(
                query = query,
                action = Values.PERFORM_SEARCH,
                searchType = "search_button",
                businessType = businessType?.type.orNoSet(),
                recentSearchesQuantity = recentSearchesQuantity
            )
        )
    }

    /**
     * Fixes origin, screen name and screen type, passes the nullable inputs through orNoSet, and
     * stringifies position: 3 becomes "3", and null becomes the literal (not set).
     */
    private fun createClickProperties(
        query: String?,
        action: String?,
        searchType: String?,
        businessType: String? = null,
        position: Int? = null,
        totalItems: Int? = null,
        recentSearchesQuantity: String?
    ): Map<String, String> {
        val positionValue = position?.toString() ?: "(not set)"
        val totalItemsValue = totalItems?.toString()
        return mapOf(
            Attributes.ACTION to action.orNoSet(),
            Attributes.SEARCH_TYPE to searchType.orNoSet(),
            Attributes.SEARCHED to query.orNoSet(),
            Attributes.ORIGIN to Values.HOME_SEARCH,
            Attributes.RECENT_SEARCHES_QUANTITY to recentSearchesQuantity.orNoSet(),
            Attributes.BUSINESS_TYPE to businessType.orNoSet(),
            Attributes.SCREEN_NAME to Values.SEARCH_DETAILS,
            Attributes.SCREEN_TYPE to Values.HOME_SCREEN,
            Attributes.POSITION to positionValue,
        )
    }

    /**
     * Every event goes through here, with all properties attached in one addProperties call before
     * send.
     */
    private fun track(event: String, properties: Map<String, String>) {
        TrackingManager.createEvent(event).addProperties(properties).send()
    }

    /**
     * Uppercases with Locale.ENGLISH so the result does not depend on the device locale; under
     * Turkish rules a lowercase i would otherwise not map to I. A missing type yields null.
     */
    private fun getCurrentBusinessType(): String? {
        val currentBusinessType = currentBusinessTypeRepository.get()
        return currentBusinessType?.type?.uppercase(Locale.ENGLISH)
    }

    /**
     * Runs action only when strictly more than millis have passed since lastClickTime. For
     * example, with the last send at 10,000 and millis of 2,000, a call at 12,000 is skipped and
     * one at 12,001 runs.
     */
    private fun doIfWaitingTimeIsUp(millis: Long, action: () -> Unit) {
        if (System.currentTimeMillis() > lastClickTime + millis) {
            action()
            // The timestamp is read after action returns, so the window starts when the send
            // finishes. If action throws, lastClickTime is left unchanged and the next call tries
            // again.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
