/*
 * Opens the privacy policy in a WebViewActivity when the host-less privacy_policy deep link fires.
 * The URL comes from LegalUrlProvider and the title from a string resource.
 */
package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.my_account.R
import com.renretix.my_account.common.legal.LegalType
import com.renretix.my_account.common.legal.LegalUrlProvider
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@NoHostDeepLink(["//my-account/privacy_policy"])
internal class PrivacyPolicyDeepLinkHandler(
    private val legalUrlProvider: LegalUrlProvider
): BaseDeeplinkHandler() {

    /**
     * No login check or query parameter is used, and failedEvaluation is never called.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val url = legalUrlProvider.buildUrl(LegalType.PRIVACY_POLICY)
        val title = source.getString(R.string.my_account_text_privacy_policy)
        source.startActivity(WebViewActivity.getIntent(source, title, url))
    }
}
