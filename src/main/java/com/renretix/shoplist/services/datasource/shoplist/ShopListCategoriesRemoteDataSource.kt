/*
 * Declares a suspending fetch of the shop list's categories component for a business type, point
 * and country, with an optional hash that defaults to null.
 */
package com.renretix.shoplist.services.datasource.shoplist

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result

interface ShopListCategoriesRemoteDataSource {
    suspend fun fetchCategoriesComponents(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String? = null,
    ): Result<Component>
}
