package com.renretix.new_verticals_home.services.repositories

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result

import kotlinx.coroutines.flow.Flow

/**
 * Interface declaring contract for fetching data of the [Filters] component present in a Vertical's ShopList screen.
 */
interface ShopListFiltersRepository {
    /**
     * Fetches the component that represents the filters section of the vertical's ShopList screen.
     * @param businessType The identifier of the requested vertical.
     * @param hash This parameter contains the current filters applied to all components.
     */
    fun fetchFiltersComponent(businessType: String, hash: String? = null): Flow<Result<Component>>
}
