/*
 * Declares how the shop list root component is fetched. Business type, country and point are
 * required. Command, search, filters and hash default to null, and age validation defaults to
 * false.
 */
package com.renretix.new_verticals_home.services.datasource

import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.core.Result

interface ShopListRemoteDataSource {
    suspend fun fetchRootComponent(
        businessType: String,
        countryId: Long,
        point: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null,
        ageValidated: Boolean = false
    ): Result<Component>

    companion object {
        const val NAMED = "shop_list_remote_data_source"
    }
}
