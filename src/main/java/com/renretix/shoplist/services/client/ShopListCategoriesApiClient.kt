package com.renretix.shoplist.services.client

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.shoplist.services.core.result.Result

/**
 * Shop list categories service client aimed to be used as a dependency to retrieve the categories component.
 *
 */
interface ShopListCategoriesApiClient {

    /**
     * [getShopListCategoriesComponent]
     *
     * Retrieve a category list of a specific business type.
     *
     * @param businessType business type of the categories.
     * @param point lat,lng
     * @param countryId country identification number
     *
     * @see [Result]
     */
    suspend fun getShopListCategoriesComponent(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String? = null,
    ): Result<NetworkComponent>

}
