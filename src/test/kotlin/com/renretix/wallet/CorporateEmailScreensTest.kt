package com.renretix.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.models.models.Session
import com.renretix.wallet.delivery.corporate.CorporateEmailWebViewActivity
import com.renretix.wallet.delivery.deeplinks.AuthResultCorporateActivity
import com.renretix.wallet.delivery.deeplinks.CorporateEmailDeepLinkHandler
import com.renretix.wallet.infrastructure.WalletFwfFeatures
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet's corporate e-mail screens as the app opens them: WalletDI's CorporateEmailDeepLinkHandler, given the
 * confirmation link, opens the confirmation page for a signed-in user while the wallet flag is on (the page of the
 * link's secret, with the session's headers); for a signed-out user it opens AuthResultCorporateActivity, which runs
 * the login and opens the page once the login answers RESULT_OK, and only closes when the login is left.
 * Runs on the app's own application with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CorporateEmailScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** What the handler opens for the confirmation link with secret "s-9", from a screen of the app. */
    private fun followTheLink(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(CorporateEmailDeepLinkHandler::class.java)
            .evaluateAndExecute(source, null, "renretix://wallet/corporate-email?secret=s-9", false, false)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(source).nextStartedActivity
    }

    private fun loadedPage(intent: Intent): WebView {
        val page = Robolectric.buildActivity(CorporateEmailWebViewActivity::class.java, intent).setup().get()
        return page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    }

    @Test
    fun aSignedInUserGetsTheConfirmationPageOfTheLinksSecret() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "u-1"
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature(WalletFwfFeatures.WALLET_MVP.value, true) { }

        val opened = followTheLink()
        assertEquals(CorporateEmailWebViewActivity::class.java.name, opened.component?.className)
        val web = shadowOf(loadedPage(opened))
        val url = web.lastLoadedUrl
        assertTrue(url, url.contains("/corporate-email/confirmation?c=.ar&platform="))
        assertTrue(url, url.endsWith("&secretId=s-9"))
        assertTrue(web.lastAdditionalHttpHeaders.toString(), web.lastAdditionalHttpHeaders.containsKey("Authorization"))
    }

    @Test
    fun aSignedOutUserLogsInFirstAndALeftLoginOpensNothing() {
        val opened = followTheLink()
        assertEquals(AuthResultCorporateActivity::class.java.name, opened.component?.className)

        val afterLogin = Robolectric.buildActivity(AuthResultCorporateActivity::class.java, opened).setup().get()
        val login = shadowOf(afterLogin).nextStartedActivityForResult
        shadowOf(afterLogin).receiveResult(login.intent, Activity.RESULT_OK, null)
        val page = shadowOf(afterLogin).nextStartedActivity
        assertEquals(CorporateEmailWebViewActivity::class.java.name, page.component?.className)
        assertTrue(afterLogin.isFinishing)
        assertTrue(shadowOf(loadedPage(page)).lastLoadedUrl.endsWith("&secretId=s-9"))

        val leftLogin = Robolectric.buildActivity(AuthResultCorporateActivity::class.java, opened).setup().get()
        val again = shadowOf(leftLogin).nextStartedActivityForResult
        // The sign-in host's launches (started for a result, read above) are set aside: what the left sign-in opens is asked.
        shadowOf(leftLogin.application).clearNextStartedActivities()
        shadowOf(leftLogin).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(leftLogin).nextStartedActivity)
        assertTrue(leftLogin.isFinishing)
    }
}
