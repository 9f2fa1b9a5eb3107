/*
 * Declares a suspending fetch of the shop list's filters component for a business type, point and
 * country; the hash may be omitted.
 */
package com.renretix.shoplist.services.datasource.shoplist

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result

interface ShopListFiltersRemoteDataSource {

    suspend fun fetchFiltersComponent(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String? = null,
    ): Result<Component>
}
