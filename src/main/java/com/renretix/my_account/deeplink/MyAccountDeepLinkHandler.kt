/*
 * Routes the host-less dashboard deep link to one of two account screens, chosen by a remote flag.
 * gotoActivity asks FwfExecutor for FLAG_MY_ACCOUNT_VERSION. In the callback,
 * resolveMyAccountAccess reads isPushed and origin from the query and opens AccountActivity for
 * the "refactor" variation, or the legacy flow through MyAccountFlows otherwise.
 */
package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.my_account.common.navigation.MyAccountFlows
import com.renretix.my_account.common.util.FLAG_MY_ACCOUNT_VERSION
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@NoHostDeepLink(["//my-account/dashboard"])
internal class MyAccountDeepLinkHandler(
    private val myAccountFlows: MyAccountFlows,
    private val fwfExecutor: FwfExecutor
) : BaseDeeplinkHandler() {

    private fun goToLegacyMyAccount(source: Activity, isPushed: Boolean, origin: String) {
        myAccountFlows.goToLegacyMyAccount(source, isPushed, origin)
    }

    private fun goToMyAccount(source: Activity, isPushed: Boolean, origin: String) {
        source.startActivityForResult(
            AccountActivity.newIntentMyAccount(source, isPushed, origin), 20
        )
    }

    private fun resolveMyAccountAccess(
        fwfResult: FwfResult,
        source: Activity
    ) {
        // Only a case-insensitive "true" gives true: "TRUE" gives true, while "yes" or a missing
        // value gives false.
        val isPushed = queryParams["isPushed"]?.toBoolean() ?: false

        val origin = queryParams["origin"] ?: ORIGIN_MY_ACCOUNT

        // Any other variation, including none, falls back to the legacy screen.
        if (fwfResult.variation == VARIATION_REFACTOR) {
            goToMyAccount(source, isPushed, origin)
        } else {
            goToLegacyMyAccount(source, isPushed, origin)
        }
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Navigation happens only inside the callback, so it waits on getFeature delivering a
        // result.
        fwfExecutor.getFeature(
            FLAG_MY_ACCOUNT_VERSION, false, true,
            true
        ) {
            resolveMyAccountAccess(it, source)
        }
    }

    private companion object {
        const val VARIATION_REFACTOR = "refactor"
        const val ORIGIN_MY_ACCOUNT = "my_account"
    }
}
