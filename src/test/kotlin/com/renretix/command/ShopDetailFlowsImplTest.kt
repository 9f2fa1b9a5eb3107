package com.renretix.command

import android.app.Activity
import android.os.Looper
import com.renretix.activities.RenreTix
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/**
 * The shop detail flows' reopening of the selected shop (the legacy screens' "back to the shop"), as the app's Koin
 * builds them (FlowsModule's ShopDetailFlowsImpl with the app's shop repository, navigation, router and web view
 * manager): the selected shop's detail opens with its id and business type and the caller's request code (the native
 * screen, the shop not being on the web detail); with no shop selected, the shop list opens instead. Runs on the app's
 * own application with the feature modules as PeyaDI loads them, in app-tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ShopDetailFlowsImplTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The flow starts the screen from a background task that posts to the main looper: run it until one starts. */
    private fun nextStarted(caller: Activity): ShadowActivity.IntentForResult? {
        val shadow = shadowOf(caller)
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadow.nextStartedActivityForResult?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun reopensTheSelectedShopsDetail() {
        PeyaKoinJavaComponent.get(ShopDataRepository::class.java)
            .setSelectedShop(Shop().apply { id = 101; businessTypeId = "RESTAURANT" })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaKoinJavaComponent.get(ShopDetailFlows::class.java).startShopDetailWithSelectedShop(caller, 5)

        val started = nextStarted(caller)
        assertNotNull(started)
        assertEquals(ShopDetailActivity::class.java.name, started!!.intent.component!!.className)
        assertEquals(101L, started.intent.getLongExtra("extra_shop_id", -1))
        assertEquals("RESTAURANT", started.intent.getStringExtra("extra_business_type"))
        assertEquals(5, started.requestCode)
    }

    @Test
    fun withNoShopSelectedTheShopListOpensInstead() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaKoinJavaComponent.get(ShopDetailFlows::class.java).startShopDetailWithSelectedShop(caller, 5)

        assertEquals(LauncherActivity::class.java.name, shadowOf(caller).nextStartedActivity.component!!.className)
        assertTrue(caller.isFinishing)
    }
}
