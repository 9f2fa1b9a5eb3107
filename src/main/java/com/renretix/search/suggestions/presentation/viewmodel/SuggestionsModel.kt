package com.renretix.search.suggestions.presentation.viewmodel

import com.renretix.search.suggestions.domain.model.Suggestion

/**
 * The suggestions found for a query, with the query they answer.
 */
data class SuggestionsModel(val query: String, val suggestions: List<Suggestion>)
