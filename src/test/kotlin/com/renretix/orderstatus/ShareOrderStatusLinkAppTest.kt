package com.renretix.orderstatus

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendData
import backend.BackendServer
import com.google.gson.JsonObject
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import com.renretix.orderstatus.businesslogic.entities.ShareOrderStatusResult
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Order status' share link (os/v2/shareStatus, which the order status screen resolves to share an order), routed by
 * the app's deeplink service router over the order status loader: for the signed-in user's order it answers the
 * address the share-orders service gives (the backend stand-in, from the orders placed); for an order that is not
 * theirs, and for a user who is not signed in, an empty address.
 * Runs on the app's own application with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ShareOrderStatusLinkAppTest {

    private lateinit var backend: BackendServer
    private lateinit var data: BackendData

    @Before
    fun setUp() {
        data = BackendData(BackendServer.dataFolder())
        backend = BackendServer(data, 0).start()
        System.setProperty("backend.url", backend.url)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        // Ana's order 1001, as placing it stores it.
        data.stored("orders") { mutableListOf<JsonObject>() }.add(JsonObject().apply {
            addProperty("id", 1001)
            addProperty("userId", data.user.get("id").asLong)
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    private fun share(orderId: String): ShareOrderStatusResult? = runBlocking {
        PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)("renretix://os/v2/shareStatus?orderId=$orderId", ShareOrderStatusResult::class.java)
    }

    @Test
    fun theSignedInUsersOrderIsSharedByItsCountrySitesAddress() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "hash"

        assertEquals("https://www.shop-uy.example/order-status/share/1001", share("1001")?.shareUrl)
        // Another order has no address to share.
        assertEquals("", share("1002")?.shareUrl)
    }

    @Test
    fun withoutASignedInUserNothingIsShared() {
        assertEquals("", share("1001")?.shareUrl)
    }
}
