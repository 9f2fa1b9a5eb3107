/*
 * Sends one analytics event through the TrackingManager builder to record that the wallet
 * information screen has loaded. The event is tagged with its screen name and the shared
 * USER_WALLET screen type.
 */
package com.renretix.wallet.domain.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global
import com.renretix.wallet.domain.tracking.CommonTrackingConstants.Companion.USER_WALLET

internal class HelpTracking {

    /**
     * Each call builds and sends a fresh event, and the class keeps no state.
     */
    fun trackHelpLoaded() {
        TrackingManager.createEvent(INFORMATION_LOADED)
            .addProperty(Global.SCREEN_NAME.value, WALLET_INFORMATION_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, USER_WALLET)
            .send()
    }

    companion object {
        private const val INFORMATION_LOADED = "wallet_information.loaded"
        private const val WALLET_INFORMATION_SCREEN = "WalletInformationScreen"
    }
}
