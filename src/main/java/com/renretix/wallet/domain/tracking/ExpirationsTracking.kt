/*
 * Sends one analytics event through the TrackingManager builder to record that the wallet
 * expirations screen has loaded. The event is tagged with this screen's name and the shared
 * USER_WALLET screen type.
 */
package com.renretix.wallet.domain.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global
import com.renretix.wallet.domain.tracking.CommonTrackingConstants.Companion.USER_WALLET

class ExpirationsTracking {

    /**
     * Each call builds and sends a new event, and nothing is kept between calls.
     */
    fun trackExpirationsLoaded() {
        TrackingManager.createEvent(EXPIRATIONS_LOADED)
            .addProperty(Global.SCREEN_NAME.value, WALLET_EXPIRATION_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, USER_WALLET)
            .send()
    }

    companion object {
        private const val EXPIRATIONS_LOADED = "wallet_expirations.loaded"
        private const val WALLET_EXPIRATION_SCREEN = "WalletExpirationsScreen"
    }
}
