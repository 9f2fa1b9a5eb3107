/*
 * Opens the wallet home from a deep link only when the user is logged in, a country is selected
 * and the WALLET_MVP feature is enabled; otherwise failedEvaluation is invoked if it was given.
 * The builder's get callback stores the flag in currentState.isFwfWallet, and the after block
 * reads that field to decide.
 */
package com.renretix.wallet.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.shopping.CurrentState
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.wallet.delivery.wallet_home.WalletHomeActivity
import com.renretix.wallet.infrastructure.WalletFwfFeatures

class WalletHomeDeepLinkHandler(
    private val fwfExecutor: FwfExecutor,
    private val currentState: CurrentState
): BaseDeeplinkHandler(false) {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged() && countryIsSelected()) {
            fwfExecutor.getFeatures { builder ->
                builder.get(WalletFwfFeatures.WALLET_MVP.value, false, false, true) {
                    currentState.isFwfWallet = it.isEnabled
                }
                builder.after {
                    // The decision reads the stored field rather than the feature result, so it
                    // relies on the get callback having run before after.
                    if (currentState.isFwfWallet) {
                        val intent = (Intent(source, WalletHomeActivity::class.java))
                        source.startActivity(intent)
                    } else {
                        failedEvaluation?.invoke()
                    }
                }
            }
        } else {
            failedEvaluation?.invoke()
        }
    }
}
