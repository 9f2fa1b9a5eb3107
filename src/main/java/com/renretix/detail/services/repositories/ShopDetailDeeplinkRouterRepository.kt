/*
 * Declares a suspending lookup that turns a vendor id and deeplink query parameters into a
 * GetDeeplinkResult.
 */
package com.renretix.detail.services.repositories

import com.renretix.detail.services.dto.result.GetDeeplinkResult

interface ShopDetailDeeplinkRouterRepository {
    suspend fun getShopDetailsDeeplinkInfo(vendorId: String, deeplinkQueryParams: Map<String, String>): GetDeeplinkResult
}
