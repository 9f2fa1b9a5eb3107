/*
 * Returns the shop list repository's flow of paged components for a business type, narrowed by an
 * optional command, search query, selected filters and hash.
 */
package com.renretix.shoplist.businesslogic.usecases

import androidx.paging.PagingData
import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.repositories.ShopListRepository
import kotlinx.coroutines.flow.Flow

class GetPagingComponent(
    private val repository: ShopListRepository
) {
    /**
     * Each optional argument defaults to null and is passed to fetchPagingComponent in the same
     * order.
     */
    operator fun invoke(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null
    ): Flow<PagingData<Component>> {
        return repository.fetchPagingComponent(businessType, commandId, searchQuery, selectedFilters, hash)
    }
}
