package com.renretix.wallet.delivery.deeplinks

import android.app.Activity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.wallet.infrastructure.WalletNavigation

/**
 * Opens the wallet's expirations screen for a logged-in user; otherwise the caller's fallback runs.
 */
class ExpirationsDeepLinkHandler : BaseDeeplinkHandler(false) {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged() && countryIsSelected()) {
            WalletNavigation.goToExpirationsActivity(source)
        } else {
            failedEvaluation?.invoke()
        }
    }
}
