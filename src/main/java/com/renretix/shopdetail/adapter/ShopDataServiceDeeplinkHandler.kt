/*
 * Handles the no-host by-id shop deeplink by fetching a shop with a numeric id and setting it as
 * the repository's current shop. It returns nothing, and every failure goes only to Log.e.
 */
package com.renretix.shopdetail.adapter

import android.util.Log
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

@NoHostDeepLink(["//shop-service/by-id"])
class ShopDataServiceDeeplinkHandler(
    val shopDataRepository: ShopDataRepository,
) : DeeplinkServiceHandler<Unit> {
    override suspend fun execute(params: Map<String, String>) {
        // A missing shopId throws, and toLong then throws NumberFormatException for a non-numeric
        // value such as "abc".
        val shopId = params[SHOP_ID] ?: throw IllegalArgumentException("ShopId param is mandatory")
        when (val result = shopDataRepository.get(shopId.toLong())) {
            is Response.Success -> shopDataRepository.setCurrent(result.output)
            is Response.Failed -> trackError("${result.error.errorResponse.toNotNullable()}")
            is Response.Error -> trackError("${result.error.errorMessage.toNotNullable()}")
            // A null result is logged as "no response" and does not throw.
            null -> trackError("no response")
        }
    }

    private fun trackError(error: String) {
        // ERROR is used as the log tag and the detail as the message.
        Log.e(ERROR, error)
    }

    companion object {
        const val PATH = "/by-id"
        const val SHOP_ID = "shopId"
        const val ERROR = "GetShopById Error"
        const val HOST = "//shop-service"
    }
}
