package com.renretix.shop_map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.shop_map.view.activities.ShopMapActivity
import com.renretix.shop_map.view.fragments.ShopMapFragment
import com.renretix.testing.playservices.ShadowMapView
import com.google.android.gms.maps.MapView
import com.renretix.testing.tap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The shops map: its link (ShopMapDeeplinkModuleLoader's renretix://shop_map), routed by the app's DeeplinkRouter to the
 * handler the Hilt graph makes, opens ShopMapActivity; its view model (Hilt) asks the shop list service for the shops
 * around the user's point and the map places each shop with coordinates by them (closed ones left out unless the link
 * asks for them), with a card per shop; a refused call ends in the map's error state.
 * Runs on the app's own application with the map stand-in; the calls go to a MockWebServer through "backend.url".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class, shadows = [ShadowMapView::class], instrumentedPackages = ["com.google.android.gms.maps"])
class ShopMapLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<RecordedRequest>()
    private var shops: MockResponse = MockResponse().setBody(
        """{"list":{"count":5,"max":250,"offset":0,"sort":"walking_distance","total":5,"data":[
            ${shop(1, "-34.91,-56.15", 1)},${shop(2, null, 1)},${shop(3, "-34.92,-56.17", 5)},${shop(4, "-34.89,-56.14", 1)},
            ${shop(5, "-34.88,-56.13", 2)}]}}"""
    )

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                asked += request
                return if (request.requestUrl!!.encodedPath.endsWith("/search-and-discovery/v1/shoplist")) shops
                else MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PeyaDI.initFeature(app)
        BaseInitializedActivity.initialized = true
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Country().apply { id = 3L; code = "uy"; currency = "$" })
            latitude = -34.9
            longitude = -56.16
            areaId = 33
            lastSearchTpe = SearchType.CURRENT_LOCATION
        }
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun shop(id: Long, coordinates: String?, opened: Int) = """
        {"id":$id,"name":"Shop $id","isNew":false,"coordinates":${coordinates?.let { "\"$it\"" }},"logo":"l$id.png",
         "generalScore":4.5,"discount":0,"shippingAmount":50.0,"deliveryTime":"20-30","isShippingVariable":false,
         "opened":$opened,"closedReason":null,"businessType":"RESTAURANT","nextHour":"2024-01-01T21:30:00",
         "isGoldVip":false,"validReviewsCount":10,"minDeliveryAmount":100.0,"allCategories":"Pizza",
         "infoCard":null,"vendorSponsoring":null,"favoriteByUser":true,"discounts":null,
         "paymentMethodsList":null,"acceptsPreOrder":false}"""

    private fun runUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; asked ${asked.map { it.requestUrl }}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun <T : View> find(root: View, type: Class<T>): T? =
        if (type.isInstance(root)) type.cast(root)
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private lateinit var shown: ActivityController<ShopMapActivity>

    /** The link routed by the app's router; the map screen it opens, started, and its map. */
    private fun openLink(link: String): Pair<ShopMapActivity, ShadowMapView> {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(DeeplinkRouter::class.java).resolveDeeplink(source, link, false)
        shadowOf(Looper.getMainLooper()).idle()
        val started: Intent = shadowOf(source).nextStartedActivity
        assertEquals(ShopMapActivity::class.java.name, started.component!!.className)
        shown = Robolectric.buildActivity(ShopMapActivity::class.java, started).setup()
        val screen = shown.get()
        var map: MapView? = null
        runUntil("the map") { map = find(screen.window.decorView, MapView::class.java); map != null }
        return screen to Shadow.extract<ShadowMapView>(map)
    }

    @Test
    fun theLinkOpensTheMapWithTheShopsAroundTheUser() {
        val (screen, map) = openLink("renretix://shop_map?origin=uy&bt=RESTAURANT&isPickup=true")

        runUntil("the shops' markers") { map.markers.size >= 3 }
        val request = asked.single { it.requestUrl!!.encodedPath.endsWith("/shoplist") }.requestUrl!!
        assertEquals("-34.9,-56.16", request.queryParameter("point"))
        assertEquals("33", request.queryParameter("area"))
        assertEquals("3", request.queryParameter("country"))
        assertEquals("RESTAURANT", request.queryParameter("businessType"))
        assertEquals("PICK_UP,ALL", request.queryParameter("deliveryTypes"))
        assertEquals("250", request.queryParameter("max"))
        assertEquals("walking_distance", request.queryParameter("sortBy"))

        // Shop 2 has no coordinates and shop 3 is closed; the user's own marker is placed at the point.
        val placed = map.markers.filter { it.zIndex == 0f }.map { it.position.latitude to it.position.longitude }
        assertTrue(map.markers.map { "${it.position} ${it.zIndex}" }.toString(), placed.containsAll(listOf(-34.91 to -56.15, -34.89 to -56.14)))
        assertEquals(false, placed.contains(-34.92 to -56.17))
        val cards = screen.findViewById<RecyclerView>(R.id.shopsRecyclerView)
        runUntil("the shops' cards") { cards.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, cards.visibility)
        assertNull(ShadowDialog.getLatestDialog())

        // Turned, the screen keeps its one map.
        shown.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown.get().supportFragmentManager.fragments.count { it is ShopMapFragment })
    }

    @Test
    fun closedShopsArePlacedWhenTheLinkAsksForThem() {
        val (screen, map) = openLink("renretix://shop_map?origin=uy&bt=RESTAURANT&showClosed=true")

        runUntil("the shops' markers") { map.markers.any { it.position.latitude == -34.92 } }
        val request = asked.single { it.requestUrl!!.encodedPath.endsWith("/shoplist") }.requestUrl!!
        // isPickup defaults to true.
        assertEquals("PICK_UP,ALL", request.queryParameter("deliveryTypes"))

        // Shops 1, 3, 4 and 5 have cards; shop 5 opens later: its card tells when, from the shop's next hour.
        val cards = screen.findViewById<RecyclerView>(R.id.shopsRecyclerView)
        runUntil("the shops' cards") { cards.adapter?.itemCount == 4 }
        cards.scrollToPosition(3)
        runUntil("the last card") { cards.findViewHolderForAdapterPosition(3) != null }
        tap(cards, "Shop 5")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Opens at 21:30", dialog.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun noShopsAroundTheUserLeaveNoLoadingCard() {
        shops = MockResponse().setBody("""{"list":{"count":0,"max":250,"offset":0,"sort":"walking_distance","total":0,"data":[]}}""")
        val (screen, _) = openLink("renretix://shop_map?origin=uy&bt=RESTAURANT&isPickup=true")

        val cards = screen.findViewById<RecyclerView>(R.id.shopsRecyclerView)
        runUntil("the shops' page") { asked.any { it.requestUrl!!.encodedPath.endsWith("/shoplist") } && cards.adapter?.itemCount == 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, cards.childCount)
    }

    @Test
    fun aRefusedCallEndsInTheErrorState() {
        shops = MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}""")
        val (screen, map) = openLink("renretix://shop_map?origin=uy&bt=RESTAURANT&isPickup=false")

        val cards = screen.findViewById<RecyclerView>(R.id.shopsRecyclerView)
        runUntil("the error state") { cards.visibility == View.GONE }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertNull(asked.single { it.requestUrl!!.encodedPath.endsWith("/shoplist") }.requestUrl!!.queryParameter("deliveryTypes"))
        assertEquals(emptyList<Any>(), map.markers.filter { it.zIndex == 0f && it.position.latitude != -34.9 })
    }
}
