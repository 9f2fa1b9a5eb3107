package com.renretix.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.wallet.delivery.wallet_home.WalletHomeActivity
import com.renretix.wallet.infrastructure.WalletFwfFeatures
import com.renretix.wallet.infrastructure.WalletNavigation
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet's home as the app opens it: WalletNavigation sends the platform's wallet/home link, and the app's router
 * finds it in the wallet's loader (which WalletDI adds to the shared deeplink list) and runs WalletHomeDeepLinkHandler,
 * which opens the home for a signed-in user with a country while the wallet flag is on.
 * Runs on the app's own application with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WalletHomeLinkTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "u-1"
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" })
    }

    @After
    fun tearDown() {
        // The flags stand-in keeps its answers for the JVM; the next test asks afresh.
        FunWithFlags.getInstance().eraseData()
        stopKoin()
    }

    /** The link WalletNavigation sends, routed from a screen opened with it as the app's link entry does. */
    private fun followTheHomeLink(): Intent? {
        // The flag's answer is stored once the flags service has answered on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletNavigation.goToWalletHomeActivity(caller, "home")
        val link = shadowOf(caller).nextStartedActivity
        assertEquals("renretix://wallet/home", link.dataString)
        val source = Robolectric.buildActivity(Activity::class.java, link).setup().get()
        PeyaKoinJavaComponent.get(DeeplinkRouter::class.java).resolveDeeplink(source, null, false)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(source).nextStartedActivity
    }

    @Test
    fun theHomeLinkOpensTheWalletHomeWhileTheWalletFlagIsOn() {
        // The wallet flag on, as the flags service stores it.
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature(WalletFwfFeatures.WALLET_MVP.value, true) { }

        assertEquals(WalletHomeActivity::class.java.name, followTheHomeLink()?.component?.className)
    }

    @Test
    fun theHomeLinkOpensNoWalletHomeWhileTheWalletFlagIsOff() {
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature(WalletFwfFeatures.WALLET_MVP.value, false) { }

        assertNotEquals(WalletHomeActivity::class.java.name, followTheHomeLink()?.component?.className)
    }
}
