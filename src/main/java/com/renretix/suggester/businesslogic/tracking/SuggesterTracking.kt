package com.renretix.suggester.businesslogic.tracking

import com.renretix.suggester.services.dtos.SuggestionsItem
import com.renretix.suggester.services.dtos.TrackingFlag
import com.renretix.tracking.TrackingManager

/**
 * Reports the suggestions of the shop list search: when they are shown for a typed text and when
 * one of them is clicked. The listed keywords and the backend flags travel joined by [SEPARATOR].
 */
class SuggesterTracking {

    fun sendSearchSuggestionsShown(
        businessType: String?,
        userInput: String?,
        suggestions: List<SuggestionsItem>?,
        flags: List<TrackingFlag>?
    ) {
        TrackingManager.createEvent(EVENT_SEARCH_SUGGESTIONS_SHOWN).addProperties(
            PARAM_ORIGIN to ORIGIN_SHOP_LIST,
            PARAM_BUSINESS_TYPE to businessType,
            PARAM_SEARCH_USER_INPUT to userInput,
            PARAM_SUGGESTIONS_QUANTITY to suggestions.orEmpty().size,
            PARAM_LISTED_INFO to suggestions.listedInfo(),
            PARAM_BACKEND_FLAGS to flags.backendFlags()
        ).send()
    }

    fun sendSearchSuggestionsClicked(
        businessType: String?,
        userInput: String?,
        suggestions: List<SuggestionsItem>?,
        position: Int,
        searched: String?
    ) {
        TrackingManager.createEvent(EVENT_SEARCH_SUGGESTIONS_CLICKED).addProperties(
            PARAM_ORIGIN to ORIGIN_SHOP_LIST,
            PARAM_BUSINESS_TYPE to businessType,
            PARAM_SEARCH_USER_INPUT to userInput,
            PARAM_SUGGESTIONS_QUANTITY to suggestions.orEmpty().size,
            PARAM_LISTED_INFO to suggestions.listedInfo(),
            PARAM_POSITION to position,
            PARAM_SEARCHED to searched
        ).send()
    }

    private fun List<SuggestionsItem>?.listedInfo(): String =
        orEmpty().joinToString(SEPARATOR) { it.keyword }

    private fun List<TrackingFlag>?.backendFlags(): String =
        orEmpty().filter { it.name != null }.joinToString(SEPARATOR) { "${it.name}=${it.value.orEmpty()}" }
}
