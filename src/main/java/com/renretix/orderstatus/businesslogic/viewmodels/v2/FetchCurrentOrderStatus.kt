package com.renretix.orderstatus.businesslogic.viewmodels.v2

import statusmodels.OrderStatusResult

/**
 * Fetches the current order status, following a possible redirect to another order.
 *
 * @return Pair of (order status result, orderId after potential redirect)
 */
internal suspend fun OrderStatusViewModelImpl.fetchCurrentOrderStatus(): Pair<OrderStatusResult, @JvmSuppressWildcards Long> {
    // Uses the order id held before this call; the returned Long may differ after a redirect.
    val currentOrderId = getOrderId()
    val pageType = getPageType()
    // The caller should use the returned id, not currentOrderId, for anything that follows.
    return fetchPossiblyRedirectedOrder(currentOrderId, pageType)
}
