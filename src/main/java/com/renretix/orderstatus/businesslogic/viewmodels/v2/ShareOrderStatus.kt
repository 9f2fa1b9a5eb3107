package com.renretix.orderstatus.businesslogic.viewmodels.v2

import deeplinks.DeeplinkBuilder
import sharemodels.ShareStatusResponse

/**
 * Shares the order status by resolving the shareUrl from the deeplink service router.
 *
 * Builds the `os/v2/shareStatus` deeplink with the order id as a query parameter and uses
 * the deeplink service router to resolve it into a shareable URL.
 *
 * @param shareParams Map containing share parameters (e.g., order ID)
 * @param onError Callback to execute when share operation fails
 */
internal suspend fun OrderStatusViewModelImpl.shareOrderStatus(
    shareParams: Map<String, @JvmSuppressWildcards Any>,
    onError: () -> Unit
) {
    try {
        val deeplinkBuilder = DeeplinkBuilder("os/v2")
        deeplinkBuilder.addPath("shareStatus")
        deeplinkBuilder.addParam("orderId", shareParams["order"] as String)
        // Builds a deeplink of the form os/v2/shareStatus?orderId=<order>.
        val deeplinkUrl = deeplinkBuilder.build(false)
        val response = getDeeplinkServiceRouter().resolve(deeplinkUrl, ShareStatusResponse::class.java)
        // An empty shareUrl is treated as failure and thrown so it reaches the same onError path
        // as cast and resolve errors.
        if (response.shareUrl.isEmpty()) {
            throw Exception("The shareUrl can't be null")
        }

        getShareOrderStatusUrl().m(response.shareUrl)
    } catch (e: Exception) {
        // Unlike the tip callbacks, onError is not switched to the main dispatcher here.
        onError()
    }
}
