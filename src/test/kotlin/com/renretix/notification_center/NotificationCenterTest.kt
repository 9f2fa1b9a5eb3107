package com.renretix.notification_center

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.appboy.Appboy
import com.appboy.models.cards.Card
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.newsfeed.NewsFeedBanner
import com.renretix.models.models.newsfeed.NewsFeedCategory
import com.renretix.models.models.newsfeed.NewsFeedItem
import com.renretix.notification_center.deeplink.NotificationsDeepLinkHandler
import com.renretix.notification_center.deeplink.NotificationsDeepLinkModuleLoader
import com.renretix.notification_center.di.NotificationCenterDI
import com.renretix.notification_center.promotions.BannersService
import com.renretix.notification_center.widget.NotificationCenterActivity
import com.renretix.routing.businesslogic.DeeplinkRouter
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification center as NotificationCenterDI joins it: the notification_center link opens the
 * screen on the tab it names (else on notifications only when there are content cards), and the
 * promotions tab lists the area's news feed banners under their categories.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val deeplinkHandlers = mutableListOf<Any>()
    private val requestedAreas = mutableListOf<Long>()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val banners = object : BannersService {
        override var newsFeedBannersListener: BannersService.NewsFeedBannersListener? = null
        override fun getNewsFeedBanners(areaId: Long) {
            requestedAreas += areaId
            val banner = NewsFeedBanner(id = "b-1", category = NewsFeedCategory(), deepLink = "renretix://shop?id=1")
            newsFeedBannersListener?.onNewsFeedBanners(listOf(NewsFeedItem(mutableListOf(banner), "c-1", "Food")), true)
        }
    }

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { deeplinkHandlers }
                single<LocationDataRepository> { fake { if (it == "getAreaId") 12 else null } }
                factory { RendererAdapter(LoadingFooterRenderer(), HeaderRenderer()) }
                single<DeeplinkRouter> { fake { null } }
            })
        }
        NotificationCenterDI.init(app)
        loadKoinModules(module(override = true) { factory<BannersService> { banners } })
    }

    @After
    fun tearDown() {
        Appboy.getInstance(app).cachedContentCards.clear()
        stopKoin()
    }

    private fun openLink(link: String): NotificationCenterActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaGlobalContext.get().koin.get<NotificationsDeepLinkHandler>().execute(source, {}, link, false, false)
        val started = shadowOf(source).nextStartedActivity
        assertEquals(NotificationCenterActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(NotificationCenterActivity::class.java, started).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun NotificationCenterActivity.pager(): ViewPager = findViewById(R.id.view_pager)

    @Test
    fun `the link's promotions tab lists the area's banners under their category`() {
        val screen = openLink("renretix://notification_center?tab=promotions")

        assertTrue(deeplinkHandlers.single() is NotificationsDeepLinkModuleLoader)
        assertEquals(1, screen.pager().currentItem)
        assertEquals(listOf(12L), requestedAreas)
        val list = screen.findViewById<RecyclerView>(R.id.rv_news_feed)
        assertEquals(View.VISIBLE, list.visibility)
        // The category's title, its banner and the list's footer.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun `without a tab the screen opens on notifications only when there are content cards`() {
        assertEquals(1, openLink("renretix://notification_center").pager().currentItem)

        Appboy.getInstance(app).cachedContentCards.add(Card("card-1", "renretix://home", hashMapOf()))
        assertEquals(0, openLink("renretix://notification_center").pager().currentItem)
    }
}
