/*
 * Wraps the repository in a callable use case that returns a paged stream of menu sections, always
 * using its own fixed page size of 20.
 */
package com.renretix.detail.views.sectiongrid.repository

import androidx.paging.PagingData
import com.renretix.models.models.shopping.shop.MenuSection
import kotlinx.coroutines.flow.Flow

class GetSectionsListPagingUseCase(private val repository: SectionsListRepository) {

    /**
     * Each call gets a fresh flow, because the repository builds a new Pager every time.
     */
    operator fun invoke(menuId: Long, businessTyoe: String, shopId: Long): Flow<PagingData<MenuSection>> {
        return repository.getPagingFlow(
            shopId = shopId,
            businessType = businessTyoe,
            menuId = menuId,
            maxSections = MAX_SECTIONS
        )
    }

    companion object {
        private const val MAX_SECTIONS = 20
    }
}
