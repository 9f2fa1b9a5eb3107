package com.renretix.search.suggestions.presentation

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.Suggestion

/**
 * What the search screen reports: a business type tab changed, a recent search, a suggestion or the typed text
 * searched, and the suggestions shown for a query.
 */
interface EventsTracker {
    fun businessTypeChanged(businessType: String, recentSearchesQuantity: String?)

    fun recentSearchClicked(query: String, businessType: BusinessType?, position: Int?, totalItems: Int?, recentSearchesQuantity: String?)

    fun suggestionClicked(query: String, businessType: BusinessType?, position: Int?, totalItems: Int?, recentSearchesQuantity: String?)

    suspend fun suggestionsShownWithAWindowTime(query: String, suggestions: List<Suggestion>)

    fun textSearchClicked(query: String, businessType: BusinessType?, recentSearchesQuantity: String?)
}
