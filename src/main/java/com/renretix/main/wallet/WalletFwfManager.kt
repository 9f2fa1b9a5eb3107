/*
 * Asks the flag executor for the wallet MVP flag and copies the result into the shared shopping
 * session. Until the callback runs, walletFeatureEnabled keeps its earlier value.
 */
package com.renretix.main.wallet

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.main.funwithflags.Features
import com.renretix.models.models.shopping.ShoppingSession

class WalletFwfManager(private val fwfExecutor: FwfExecutor, private val currentState: ShoppingSession) {

    fun requestWalletFwfFeature() {
        fwfExecutor.getFeature(Features.WALLET_MVP.value) {
            currentState.walletFeatureEnabled = isEnabled()
        }
    }
}
