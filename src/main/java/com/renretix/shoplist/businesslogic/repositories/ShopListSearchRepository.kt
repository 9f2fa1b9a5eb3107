/*
 * Declares a search variant of the paging source that filters by optional category id, command id
 * and query instead of selected filters and hash, plus remove and clean.
 */
package com.renretix.shoplist.businesslogic.repositories

import androidx.paging.PagingData
import com.renretix.alchemist.core.component.data.Component
import kotlinx.coroutines.flow.Flow

interface ShopListSearchRepository {
    fun fetchPagingComponent(
        businessType: String,
        categoryId: Long? = null,
        commandId: String? = null,
        searchQuery: String? = null,
    ): Flow<PagingData<Component>>

    suspend fun remove(component: Component)

    suspend fun clean()
}
