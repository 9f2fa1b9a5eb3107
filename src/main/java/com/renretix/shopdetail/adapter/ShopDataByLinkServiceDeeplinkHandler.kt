/*
 * Handles the no-host by-link shop deeplink. It reads a URL-encoded shop name from the params,
 * fetches that shop from the repository, stores it as current and returns its id as a string.
 * Failed and Error responses are reported through the report handler. When the name is missing, or
 * the repository gives no shop, the outcome is an IllegalArgumentException.
 */
package com.renretix.shopdetail.adapter

import android.net.Uri
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

@NoHostDeepLink(["//shop-service/by-link"])
class ShopDataByLinkServiceDeeplinkHandler(
    val shopDataRepository: ShopDataRepository,
    val reportHandlerInterface: ReportHandlerInterface,
) : DeeplinkServiceHandler<String> {
    override suspend fun execute(params: Map<String, String>): String {
        // The link carries the name URL-encoded; the params come undecoded.
        val shopName = params[SHOP_NAME]?.let { Uri.decode(it) }
        // Any null here, whether from a missing name or a Failed, Error or null response, falls
        // through to the elvis and throws.
        return shopName?.let {
            when (val result = shopDataRepository.get(shopName)) {
                is Response.Success -> {
                    // The fetched shop is made current in the repository before its id is
                    // returned.
                    shopDataRepository.setCurrent(result.output)
                    result.output.id.toString()
                }

                is Response.Failed -> {
                    // Failed carries an errorResponse while Error carries an errorMessage, so each
                    // branch logs a different field.
                    trackError("${result.error.errorResponse.toNotNullable()}")
                    null
                }
                is Response.Error -> {
                    trackError("${result.error.errorMessage.toNotNullable()}")
                    null
                }
                null -> null
            }
        } ?: throw IllegalArgumentException("ShopName param is mandatory")
    }

    private fun trackError(error: String) {
        // Messages read as "GetShopByLink Error: <detail>".
        reportHandlerInterface.logMessageHandler("$ERROR: $error")
    }

    companion object {
        const val PATH_BY_LINK = "/by-link"
        const val SHOP_NAME = "shopName"
        const val ERROR = "GetShopByLink Error"
        const val HOST = "//shop-service"
    }
}
