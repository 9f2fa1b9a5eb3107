package com.renretix.shoplist

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.location.Coordinates
import com.renretix.shoplist.navigation.ShopDetailLegacyDeepLinkHandler
import com.renretix.shoplist.navigation.ShopListSearchDeepLinkHandler
import com.renretix.shoplist.navigation.controller.ShopListNavController
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop list's deep links: with the user's location known they open their screen through the
 * shop list's navigation controller; without one the link is kept on the session as a deferred
 * deep link and home opens to resolve it, and the same link again just opens home.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListLinksTest {

    private val homeCalls = mutableListOf<String>()
    private val openedShops = mutableListOf<String?>()
    private val session = Session()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun start(location: Coordinates, shopDetailOpens: Boolean = true) {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                module {
                    single<LocationDataRepository> {
                        proxy { name, _ -> if (name == "getCurrentCoordinates") location else null }
                    }
                    single { session }
                    single<ApplicationFlows> { proxy { name, _ -> homeCalls += name; null } }
                    single<ShopListNavController> {
                        proxy { name, args ->
                            if (name == "openShopDetail") {
                                openedShops += (args!![1] as Uri?)?.toString()
                                shopDetailOpens
                            } else {
                                false
                            }
                        }
                    }
                }
            )
        }
    }

    @After
    fun stop() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun `without a location a link is kept for home, and the same link again only opens home`() {
        start(Coordinates(0.0, 0.0))
        // A link of its own, so no earlier test's last link counts as a repeat.
        val link = "renretix://search/legacy?businessType=groceries&keyword=${UUID.randomUUID()}"

        ShopListSearchDeepLinkHandler().evaluateAndExecute(activity(), null, link, false, false)

        assertEquals(listOf("gotoHomeDeepLink"), homeCalls)
        assertEquals(DeepLinkType.DEEPLINK_DEFERRED, session.deepLink?.type)
        assertEquals(link, session.deepLink?.completeUrl)

        ShopListSearchDeepLinkHandler().evaluateAndExecute(activity(), null, link, false, false)

        assertEquals(listOf("gotoHomeDeepLink", "gotoHome"), homeCalls)
    }

    @Test
    fun `with a location a shop link opens the shop detail, and a link it cannot open reports failure`() {
        val link = "renretix://shop_detail_legacy/12?bt=restaurant"
        start(Coordinates(-34.9, -56.16), shopDetailOpens = false)
        var failures = 0

        ShopDetailLegacyDeepLinkHandler().evaluateAndExecute(activity(), { failures++ }, link, false, false)

        assertEquals(listOf<String?>(link), openedShops)
        assertEquals(1, failures)
        assertEquals(emptyList<String>(), homeCalls)
    }
}
