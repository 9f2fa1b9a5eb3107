/*
 * Opens the terms and conditions in a WebViewActivity when the host-less terms_and_conditions deep
 * link fires. The URL comes from LegalUrlProvider and the title from a string resource.
 */
package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.my_account.R
import com.renretix.my_account.common.legal.LegalType
import com.renretix.my_account.common.legal.LegalUrlProvider
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@NoHostDeepLink(["//my-account/terms_and_conditions"])
internal class TermsAndConditionsDeepLinkHandler(
    private val legalUrlProvider: LegalUrlProvider
): BaseDeeplinkHandler() {
    /**
     * Differs from PrivacyPolicyDeepLinkHandler only in the LegalType passed and the title
     * resource read. No login check is made, and failedEvaluation is never called.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val url = legalUrlProvider.buildUrl(LegalType.TERMS_AND_CONDITIONS)
        val title = source.getString(R.string.my_account_text_terms_and_conditions)
        source.startActivity(WebViewActivity.getIntent(source, title, url))
    }
}
