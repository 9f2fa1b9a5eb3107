package com.renretix.my_account

import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.loyalties.activities.MyAccountActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Test

/**
 * The account's links as the app builds them under its own scheme (MyAccountDeepLinkLauncher's dashboard link, the
 * account screen's privacy and terms items through InternalDeepLinkNavigation), resolved by the app's router over
 * the loaders the feature modules add: each opens its screen. One test: MyAccountDI keeps the first app's loader list.
 */
class AccountLinksAppTest : AppLinksOnTheApp() {

    @Test
    fun `the account's links open the account, its privacy policy and its terms`() {
        assertOpens(MyAccountActivity::class.java, "renretix://my-account/dashboard?isPushed=false&origin=home")
        assertOpens(WebViewActivity::class.java, "renretix://my-account/privacy_policy?origin=")
        assertOpens(WebViewActivity::class.java, "renretix://my-account/terms_and_conditions?origin=")
    }
}
