package com.renretix.detail.businesslogic.repository

import com.renretix.detail.entities.domain.SimpleSection

/**
 * Source of the sections that make up one shelve of a shop menu.
 */
interface ShelveSectionsRepository {
    /**
     * Get the list of SimpleSection of a shelve by menu ID.
     */
    suspend fun getShelveSectionsByMenuId(shopId: Long, menuId: Long): MutableList<SimpleSection>
}
