package com.renretix.shoplist

import android.app.Activity
import android.net.Uri
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.di.getPickUpMapModule
import com.renretix.shoplist.navigation.controller.ShopListNavController
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource
import com.renretix.shoplist.services.datasource.pickup.impl.PickUpLocalDataSourceImpl
import com.renretix.shoplist.view.activities.PickUpMapActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shop list's nav controller as its pick-up module builds it: a /pickup link with a business
 * type opens the pick-up map centred on the user's location; a link without one is left to other
 * handling; a shop-detail link in pick-up mode saves the user's point before the shop opens.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListNavControllerTest {

    private val calls = mutableListOf<String>()
    private val local = PickUpLocalDataSourceImpl()

    private inline fun <reified T> recorder(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            calls += m.name
            answer(m.name)
        } as T

    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            getPickUpMapModule(),
            module {
                single<LocationDataRepository> {
                    recorder { if (it == "getCurrentCoordinates") Coordinates(-34.90, -56.16) else null }
                }
                single<ShopDetailFlows> { recorder() }
                single<DeeplinkRouter> { recorder() }
                single<ApiClient> { recorder() }
                single<ApiManager> { recorder() }
                single<ServiceErrorManager> { recorder() }
                single<PickUpLocalDataSource> { local }
            }
        )
    }.koin

    @After
    fun tearDown() = stopKoin()

    private val source: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aPickUpLinkWithABusinessTypeOpensTheMapAtTheUsersLocation() {
        val link = "peya://pickup?bt=RESTAURANT"

        assertTrue(koin.get<ShopListNavController>().openMap(source, Uri.parse(link)))

        val started = shadowOf(source).nextStartedActivity
        assertEquals(PickUpMapActivity::class.java.name, started.component!!.className)
        assertEquals("RESTAURANT", started.getStringExtra("extra_business_type"))
        assertEquals(link, started.getStringExtra("extra_deep_link"))
        assertEquals(-34.90, started.getDoubleExtra("extra_lat", 0.0), 0.0)
        assertEquals(-56.16, started.getDoubleExtra("extra_lng", 0.0), 0.0)
    }

    @Test
    fun aPickUpLinkWithoutABusinessTypeIsLeftToOtherHandling() {
        assertFalse(koin.get<ShopListNavController>().openMap(source, Uri.parse("peya://pickup")))
        assertFalse(koin.get<ShopListNavController>().openMap(source, null))

        assertNull(shadowOf(source).nextStartedActivity)
    }

    @Test
    fun aShopDetailLinkInPickUpModeSavesTheUsersPointBeforeTheShopOpens() {
        val opened = koin.get<ShopListNavController>()
            .openShopDetail(source, Uri.parse("peya://shop_detail/123?businessType=RESTAURANT&pickup=true"))

        assertTrue(opened)
        assertEquals(Coordinate(-34.90, -56.16), local.getDeepLinkCoordinate())
        assertTrue("startShopDetail" in calls)
    }
}
