/*
 * Resolves a shop identifier from a shop name taken from a deeplink and returns it as a string.
 * Missing input is rejected before any lookup. An IllegalArgumentException from the lookup is
 * reported as a runtime error under the restaurants owner and turned into an empty string.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.shopdetailweb.businesslogic.usecases.GetShopIdByLink
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

internal class FoodShopDataByLinkDeeplinkHandlerDelegate(
    private val getShopIdByLink: GetShopIdByLink,
    private val reportHandlerInterface: ReportHandler,
) {
    suspend operator fun invoke(
        shopName: String?,
    ): String {
        // Null, empty or whitespace-only names throw here, and this exception is not caught below.
        if (shopName.isNullOrBlank())
            throw IllegalArgumentException("ShopName param is mandatory. shopName: $shopName")

        return try {
            val shop = getShopIdByLink(shopName = shopName)
            shop.toString()
        } catch (ex: IllegalArgumentException) {
            val report = ErrorReport.Builder()
                .build(
                    errorType = "",
                    owner = TraceOwnerEnum.RESTAURANTS,
                    throwable = Exception("GetShopByLink Error: ${ex.message}"),
                    requestUrl = "//shop-service/by-link deeplink request",
                    responseBody = "",
                    category = ErrorType.RUNTIME,
                )
            reportHandlerInterface.report(errorReport = report)
            ""
        }
    }
}
