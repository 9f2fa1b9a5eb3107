/*
 * Declares how the filters component is fetched for a business type, point and country, with an
 * optional hash, returned in the models Result wrapper.
 */
package com.renretix.new_verticals_home.services.datasource

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result

interface ShopListFiltersRemoteDataSource {
    suspend fun fetchFiltersComponent(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String? = null
    ): Result<Component>
}
