/*
 * Finds suggestions for a query within the current business type.
 */
package com.renretix.search.suggestions.domain.actions

import com.renretix.search.suggestions.domain.model.Suggestion
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository
import com.renretix.search.suggestions.domain.service.SuggestionService

class GetSuggestions(
    private val suggestionService: SuggestionService,
    private val currentBusinessTypeRepository: CurrentBusinessTypeRepository
) {
    /**
     * Exceptions from either call and a missing business type all yield an empty list, which looks
     * the same as having no results.
     */
    suspend operator fun invoke(query: String): List<Suggestion> = try {
        val currentBusinessType = currentBusinessTypeRepository.get() ?: return emptyList()
        suggestionService.findSuggestions(query, currentBusinessType)
    } catch (e: Exception) {
        emptyList()
    }
}
