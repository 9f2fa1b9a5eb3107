/*
 * Lists the recent searches for the current business type read from the repository.
 */
package com.renretix.search.suggestions.domain.actions

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.RecentSearch
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository
import com.renretix.search.suggestions.domain.service.RecentSearchesRepository

class GetRecentSearches(
    private val recentSearchesRepository: RecentSearchesRepository,
    private val currentBusinessTypeRepository: CurrentBusinessTypeRepository
) {
    suspend operator fun invoke(): List<RecentSearch> {
        val currentBusinessType: BusinessType? = currentBusinessTypeRepository.get()
        // With no current business type the repository is never queried and an empty list comes
        // back, so callers never see null.
        return currentBusinessType?.let {
            recentSearchesRepository.findBy(it)
        } ?: emptyList()
    }
}
