/*
 * Routes a corporate email deep link. A logged-in user with a selected country reaches
 * CorporateEmailWebViewActivity only when the WALLET_MVP flag is on; otherwise failedEvaluation
 * runs. Any other user is sent to AuthResultCorporateActivity instead of failing. Both paths copy
 * the incoming intent's flags and forward the link's secret when it is present.
 */
package com.renretix.wallet.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.shopping.CurrentState
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.wallet.delivery.corporate.CorporateEmailWebViewActivity
import com.renretix.wallet.infrastructure.WalletFwfFeatures

class CorporateEmailDeepLinkHandler(
    private val fwfExecutor: FwfExecutor,
    private val currentState: CurrentState
) : BaseDeeplinkHandler(false) {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged() && countryIsSelected()) {
            // With a default of false, the web view opens only on an explicit enabled result, and
            // that result is also stored in currentState.isFwfWallet.
            fwfExecutor.getFeature(WalletFwfFeatures.WALLET_MVP.value, false) {
                currentState.isFwfWallet = it.isEnabled
                if (it.isEnabled) {
                    val intent = Intent(source, CorporateEmailWebViewActivity::class.java)
                    // Copying source.intent.flags carries the incoming link intent's launch flags
                    // over to the new activity.
                    intent.addFlags(source.intent.flags)
                    val secret = secretUri
                    if (secret != null) {
                        intent.putExtra(SECRET, secret.toString())
                    }
                    source.startActivity(intent)
                } else {
                    failedEvaluation?.invoke()
                }
            }
        } else {
           // As on the logged-in path, the extra is omitted when the secret is absent.
           val secret = secretUri
           // This branch never calls failedEvaluation. Users who are not logged in or have no
           // country selected go to the corporate auth result screen, carrying the secret.
           val intent = Intent(source, AuthResultCorporateActivity::class.java)
            intent.addFlags(source.intent.flags)
            if (secret != null) intent.putExtra(SECRET, secret)
            source.startActivity(intent)
        }
    }

    /** The corporate email's secret, the link's "secret" query parameter; null when the link has none. */
    private val secretUri: String?
        get() = queryParams[SECRET]

    companion object {
        const val SECRET = "secret"
    }
}
