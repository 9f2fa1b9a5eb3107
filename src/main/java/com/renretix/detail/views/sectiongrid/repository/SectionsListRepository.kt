/*
 * Builds a Paging 3 flow of menu sections whose pages come from a paging source tied to one shop,
 * business type and menu.
 */
package com.renretix.detail.views.sectiongrid.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renretix.detail.views.sectiongrid.adapter.SectionsListPagingSource
import com.renretix.models.models.shopping.shop.MenuSection
import kotlinx.coroutines.flow.Flow

class SectionsListRepository {

    fun getPagingFlow(
        shopId: Long,
        businessType: String,
        menuId: Long,
        maxSections: Int
    ): Flow<PagingData<MenuSection>> {
        // The page size comes from the caller but the first load is fixed at 20, so with the use
        // case's 20 all loads match; the factory builds a new source with the same arguments
        // whenever paging restarts.
        return Pager(
            config = PagingConfig(
                pageSize = maxSections,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                SectionsListPagingSource(
                    menuId = menuId,
                    businessType = businessType,
                    shopId = shopId
                )
            }
        ).flow
    }
}
