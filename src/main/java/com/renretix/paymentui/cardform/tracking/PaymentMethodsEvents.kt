/*
 * Sends one analytics event through TrackingManager when a card is added during wallet top-up,
 * tagged with a fixed screen name and with USER_WALLET as the screen type.
 */
package com.renretix.paymentui.cardform.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global

class PaymentMethodsEvents {
    companion object {
        const val USER_WALLET = "user_wallet"
        private const val TOPUP_ADD_CARD = "online_payment_add_card.proceeded"
        private const val WALLET_TOPUP_SCREEN = "WalletTopUpScreen"
    }

    fun topUpAddCard() {
        TrackingManager.createEvent(TOPUP_ADD_CARD)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, USER_WALLET)
            .send()
    }
}
