/*
 * Reports that the wallet overview screen has loaded, combining the caller's origin with the
 * wallet's stored balance and currency. Those two values are read from the wallet when the event
 * is sent, and the wallet is only read, never changed.
 */
package com.renretix.wallet.domain.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.tracking.CommonTrackingConstants.Companion.USER_WALLET

class HomeTracking(private val wallet:Wallet) {

    fun trackHomeLoaded(origin:String) {
        TrackingManager.createEvent(WALLET_OVERVIEW_LOADED)
            .addProperty(Global.SCREEN_NAME.value, "wallet_overview_screen")
            .addProperty(Global.SCREEN_TYPE.value, USER_WALLET)
            .addProperty("origin", origin)
            .addProperty("paymentWalletBalance", wallet.getStoredBalance()?.availableBalance)
            .addProperty("walletCurrency", wallet.getStoredCurrency())
            .send()
    }
    /**
     * Origin values are written in lowercase, but trackHomeLoaded takes a plain String, so nothing
     * in the code ties origin to these constants.
     */
    enum class ORIGIN {
        widget, sidemenu, topup_error, topup_success
    }

    companion object{
        const val WALLET_OVERVIEW_LOADED = "wallet_overview.loaded"
    }
}
