/*
 * Declares a contract that streams category Components for a business type, each wrapped in a
 * Result and optionally keyed by a hash.
 */
package com.renretix.shoplist.businesslogic.repositories

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result
import kotlinx.coroutines.flow.Flow

interface ShopListCategoriesRepository {
    fun fetchCategoriesComponents(
        businessType: String,
        hash: String? = null
    ): Flow<Result<Component>>
}
