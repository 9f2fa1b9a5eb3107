/*
 * Use case returning a Flow of PagingData of shop list components, taking the same arguments as
 * GetHeader and GetFooter and passing them to fetchPagingComponent.
 */
package com.renretix.new_verticals_home.businesslogic.usecases

import androidx.paging.PagingData
import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.repositories.ShopListRepository
import kotlinx.coroutines.flow.Flow

class GetPagingComponent(
    private val repository: ShopListRepository,
) {
    /**
     * It does not suspend, so it can be called outside a coroutine. Only businessType is required;
     * ageValidated defaults to false.
     */
    operator fun invoke(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null,
        ageValidated: Boolean = false,
    ): Flow<PagingData<Component>> {
        return repository.fetchPagingComponent(businessType, commandId, searchQuery, selectedFilters, hash, ageValidated)
    }
}
