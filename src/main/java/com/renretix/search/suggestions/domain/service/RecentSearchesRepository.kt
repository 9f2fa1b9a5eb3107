/*
 * Suspending contract for recent searches kept per business type: put records one under a type,
 * and findBy lists the ones stored for that type.
 */
package com.renretix.search.suggestions.domain.service

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.RecentSearch

interface RecentSearchesRepository {
    suspend fun findBy(businessType: BusinessType): List<RecentSearch>
    suspend fun put(recentSearch: RecentSearch, businessType: BusinessType)
}
