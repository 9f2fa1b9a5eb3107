/*
 * Declares a shop-list source that pages Components as a Flow of PagingData and also fetches a
 * header, a body list and a footer on their own. The header and footer take the same filter
 * arguments as the paging stream, while the body call takes none.
 */
package com.renretix.shoplist.businesslogic.repositories

import androidx.paging.PagingData
import com.renretix.alchemist.core.component.data.Component
import kotlinx.coroutines.flow.Flow

interface ShopListRepository {
    fun fetchPagingComponent(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null
    ): Flow<PagingData<Component>>

    suspend fun remove(component: Component)

    suspend fun clean()

    /**
     * The result is nullable, and every filter argument defaults to null, so only businessType is
     * required; fetchCurrentFooter follows the same pattern.
     */
    suspend fun fetchCurrentHeader(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null
    ): Component?

    suspend fun fetchBodyComponents(): List<Component>?

    suspend fun fetchCurrentFooter(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null
    ): Component?
}
