package com.renretix.suggester.services.dtos

/**
 * The suggester's reply to a typed text: the suggested keywords and the headers that carry the
 * tracking flags of the search.
 */
data class SuggesterResponse(
    val suggestions: Suggestions? = null,
    val responseHeaders: ResponseHeaders? = null
)

/** The suggestions of a reply; the list may be absent. */
data class Suggestions(
    val items: List<SuggestionsItem>? = null
)
