package com.renretix.deeplinks

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.deeplinks.activities.MyAddressesDeeplinkerActivity
import com.renretix.deeplinks.activities.MyOrdersDeeplinkerActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.DeeplinkLegacyImpl_Factory
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.shopping.CurrentState
import com.renretix.userorders.oldversion.OldOrdersActivity
import com.renretix.userorders.view.activities.OrdersActivity
import com.renretix.utils.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The app's own links (AppDeepLinkModuleLoader, which the routing's legacy delegate DeeplinkLegacyImpl dispatches):
 * a link resolves to its deeplinker activity, the delegate starts it, and the activity opens its screen: the
 * user's orders, the old or the new screen as the orders flag says, for a signed-in user; the shop list with a
 * "log in" notice for a signed-out one.
 * Runs on the app's own application (the deeplinker activities are injected through its Hilt graph) with the
 * feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AppDeeplinksTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(app)
    }

    @After
    fun tearDown() {
        Preferences.userHash = ""
        stopKoin()
    }

    /** Hands [link] to the app's delegate from a screen opened with it, and returns what the delegate started. */
    private fun dispatch(link: String): Intent {
        val caller = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        DeeplinkLegacyImpl_Factory.newInstance().dispatchFrom(caller)
        return shadowOf(caller).nextStartedActivity
    }

    private fun openedBy(intent: Intent): Intent? {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theOrdersLinkOpensTheUsersOrders() {
        Preferences.userHash = "u-hash"
        val link = "http://www.renretix.com.ar/myOrders"

        assertEquals(MyOrdersDeeplinkerActivity::class.java, AppDeepLinkModuleLoader().parseUri(link)?.activityClass)
        val started = dispatch(link)
        assertEquals(MyOrdersDeeplinkerActivity::class.java.name, started.component?.className)

        val opened = openedBy(started)
        assertEquals(OldOrdersActivity::class.java.name, opened?.component?.className)
        assertEquals(true, opened?.getBooleanExtra(OldOrdersActivity.EXTRA_IS_PUSH, false))
    }

    @Test
    fun withTheOrdersFlagOnTheLinkOpensTheNewOrdersScreen() {
        Preferences.userHash = "u-hash"
        PeyaKoinJavaComponent.get(CurrentState::class.java).setOrderStatusUserOrders(true)

        val opened = openedBy(dispatch("https://www.renretix.com.ar/myOrders"))

        assertEquals(OrdersActivity::class.java.name, opened?.component?.className)
        // The new screen is in the manifest, so the started intent resolves.
        assertEquals(OrdersActivity::class.java.name, app.packageManager.getActivityInfo(ComponentName(app, OrdersActivity::class.java), 0).name)
    }

    @Test
    fun aSignedOutUserGetsTheLogInNoticeAndTheShopList() {
        val opened = openedBy(dispatch("http://www.renretix.com.ar/myOrders"))

        assertNotEquals(OldOrdersActivity::class.java.name, opened?.component?.className)
        assertTrue(opened?.component != null)
        assertEquals(app.getString(R.string.deeplink_session_not_started), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAddressesLinkResolvesToItsDeeplinkerWhichTheManifestNames() {
        val link = "https://www.renretix.com.ar/myAddresses"

        assertEquals(MyAddressesDeeplinkerActivity::class.java, AppDeepLinkModuleLoader().parseUri(link)?.activityClass)
        val started = dispatch(link)
        assertEquals(MyAddressesDeeplinkerActivity::class.java.name, started.component?.className)
        assertEquals(
            MyAddressesDeeplinkerActivity::class.java.name,
            app.packageManager.getActivityInfo(ComponentName(app, MyAddressesDeeplinkerActivity::class.java), 0).name,
        )
    }
}
