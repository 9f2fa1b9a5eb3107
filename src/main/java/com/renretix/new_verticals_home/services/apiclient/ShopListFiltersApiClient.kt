/*
 * Declares a suspend call for the shop list filters NetworkComponent; point comes before countryId
 * here, unlike ShopListApiClient, so positional calls differ.
 */
package com.renretix.new_verticals_home.services.apiclient

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.new_verticals_home.services.core.Result

interface ShopListFiltersApiClient {
    suspend fun fetchShopListFiltersComponent(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String? = null
    ): Result<NetworkComponent>?
}
