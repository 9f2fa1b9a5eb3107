/*
 * Routes the delete-account deep link, in its app, host-less and web forms, to
 * DeleteAccountActivity. It forwards the token query parameter read from the base handler's
 * queryParams.
 */
package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.my_account.deleteaccount.presentation.view.DeleteAccountActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/my-account/delete?token={token}"])
@NoHostDeepLink(["//my-account/delete?token={token}"])
@WebDeepLink(["/my-account/delete?token={token}"])
internal class DeleteAccountDeepLinkHandler : BaseDeeplinkHandler() {

    /**
     * Yields null when the link carries no token parameter.
     */
    private fun findToken(): String? {
        return this.queryParams["token"]
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val token: String? = findToken()
        // The token is passed on even when null, no login check is made, and failedEvaluation is
        // never invoked.
        source.startActivity(DeleteAccountActivity.getIntent(source, token))
    }
}
