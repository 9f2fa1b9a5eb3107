/*
 * Suspending lookup that turns a typed query, scoped by business type, into a list of keyword
 * suggestions.
 */
package com.renretix.search.suggestions.domain.service

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.Suggestion

interface SuggestionService {
    suspend fun findSuggestions(query: String, businessType: BusinessType): List<Suggestion>
}
