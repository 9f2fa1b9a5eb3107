/*
 * Emits two navigation events with no payload: a wallet widget refresh and a wallet balance error.
 */
package com.renretix.presenters.checkout

import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel

class WalletCheckOutViewModel : BaseViewModel() {

    companion object {
        /**
         * Observers compare event codes against these values to tell the two events apart.
         */
        const val REFRESH_WALLET_WIDGET = 0
        const val SHOW_WALLET_BALANCE_ERROR = 1
    }

    fun refreshWalletWidget() {
        navigation.value = NavigationEvent(REFRESH_WALLET_WIDGET, null)
    }

    fun showOnlinePaymentErrorDialog() {
        navigation.value = NavigationEvent(SHOW_WALLET_BALANCE_ERROR, null)
    }
}
