package com.renretix.homerefactor

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.deeplinks.activities.MyFavoritesDeeplinkerActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.helpcenter.view.activities.helpcenter.HelpCenterWebActivity
import com.renretix.homerefactor.menu.HomeMenuController
import com.renretix.vouchers.delivery.mycoupons.MyCouponsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The home drawer's entries (HomeMenuController, as the launcher's navigation view calls it): an entry closes the
 * drawer and opens its screen, the favourites through the app's link router, the coupons and the help center through
 * their features' flows. Runs on the app's own application with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class HomeMenuControllerTest {

    @Before
    fun startTheApp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
    }

    private lateinit var drawer: DrawerLayout

    /** A screen holding the drawer (open) and its menu controller. */
    private fun home(): Pair<Activity, HomeMenuController> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        drawer = DrawerLayout(host).apply { addView(FrameLayout(host), DrawerLayout.LayoutParams(10, 10, Gravity.START)) }
        host.setContentView(drawer)
        drawer.openDrawer(Gravity.START, false)
        return host to HomeMenuController(host, object : HomeMenuController.HomeMenuInteraction {
            override fun showLegal() = Unit
            override fun searchCloseToYou() = Unit
        }, drawer)
    }

    /** The screen [click] opens from the home. */
    private fun opened(click: (HomeMenuController) -> Unit): String? {
        val (host, menu) = home()
        click(menu)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        return shadowOf(host).nextStartedActivity?.component?.className
    }

    @Test
    fun theFavouritesEntryOpensTheFavouritesByItsLink() {
        assertEquals(MyFavoritesDeeplinkerActivity::class.java.name, opened { it.menuClickFavorites() })
    }

    @Test
    fun theCouponsEntryOpensTheUsersCoupons() {
        assertEquals(MyCouponsActivity::class.java.name, opened { it.menuClickCoupons() })
    }

    @Test
    fun theHelpEntryOpensTheHelpCenter() {
        assertEquals(HelpCenterWebActivity::class.java.name, opened { it.menuClickHelp() })
    }
}
