/*
 * Gets the pending purchase deeplink from the handler's loyalty subscription use case and saves it
 * through OrderConfirmationUtils; it is suspend, so it must run in a coroutine.
 */
package com.renretix.order_confirmation.businesslogic.handlers.deeplinks

import com.renretix.order_confirmation.utils.OrderConfirmationUtils

internal suspend fun saveLoyaltySubscriptionConfirmation(handler: LoyaltySubscriptionConfirmationDeeplinkHandler) {
    val pendingPurchaseDeeplink: String = handler.loyaltySubscriptionUseCase.invoke()
    OrderConfirmationUtils.savePendingPurchaseDeeplink(pendingPurchaseDeeplink)
}
