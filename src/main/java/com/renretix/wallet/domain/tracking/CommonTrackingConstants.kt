/*
 * Holds tracking string constants; USER_WALLET is the screen type that several wallet events send.
 */
package com.renretix.wallet.domain.tracking

internal class CommonTrackingConstants {

    companion object {
        const val USER_WALLET = "user_wallet"
        const val SCREEN_OPEN = "screen_open"
    }
}
