/*
 * Records a query as a recent search under the current business type, then returns the query
 * together with the type it was filed under.
 */
package com.renretix.search.suggestions.domain.actions

import com.renretix.search.suggestions.domain.exceptions.BusinessTypeNotFoundException
import com.renretix.search.suggestions.domain.model.RecentSearch
import com.renretix.search.suggestions.domain.model.SavedQuery
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository
import com.renretix.search.suggestions.domain.service.RecentSearchesRepository

class SaveSearch(
    private val recentSearchesRepository: RecentSearchesRepository,
    private val currentBusinessTypeRepository: CurrentBusinessTypeRepository
) {
    suspend operator fun invoke(query: String): SavedQuery {
        // Unlike the read actions, a missing business type throws BusinessTypeNotFoundException
        // instead of giving an empty result, and nothing is stored.
        val businessType = currentBusinessTypeRepository.get()
            ?: throw BusinessTypeNotFoundException()

        recentSearchesRepository.put(
            recentSearch = RecentSearch(query),
            businessType = businessType
        )

        return SavedQuery(
            query = query,
            businessType = businessType
        )
    }
}
