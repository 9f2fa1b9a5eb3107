package com.renretix.wallet.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.wallet.delivery.corporate.CorporateEmailWebViewActivity
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Opened by CorporateEmailDeepLinkHandler for a signed-out user: runs the login flow, and once the
 * user is signed in opens the corporate email's confirmation page with the link's secret; a login
 * that is left closes the screen.
 */
class AuthResultCorporateActivity : Activity(), KoinComponent {

    private val userActivationFlows: UserActivationFlows by inject()

    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            userActivationFlows.goToAuthentication(this, ORIGIN_CORPORATE_EMAIL, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            startActivity(
                Intent(this, CorporateEmailWebViewActivity::class.java)
                    .putExtra(CorporateEmailDeepLinkHandler.SECRET, intent.getStringExtra(CorporateEmailDeepLinkHandler.SECRET))
            )
        }
        finish()
    }

    private companion object {
        const val ORIGIN_CORPORATE_EMAIL = "wallet_corporate_email_deeplink"
    }
}
