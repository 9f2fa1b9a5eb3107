@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.shopdetailweb

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendData
import backend.BackendServer
import com.google.gson.JsonParser
import com.renretix.activities.RenreTix
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.shopdetailweb.businesslogic.viewmodels.FoodWebViewViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The web shop's delivery/pickup switch through the app's own graph (the web shop's view model and use cases as its
 * Koin modules build them, the food cart client the food cart's module binds) against the backend stand-in: once the
 * cart client holds the user's cart, switching to pickup changes the stand-in's cart to pickup and publishes the
 * cart's new occasion. Runs on the app's own application (Hilt graph) with the feature modules, in surefire's
 * app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WebShopOccasionSwitchAppTest {

    private lateinit var backend: BackendServer
    private val http = OkHttpClient()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startTheAppAndTheBackend() {
        backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()
        System.setProperty("backend.url", backend.url)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        // The cart client asks the user's point (renretix://location/current_coordinates) before each call: location_core's
        // handler answers it from the app's location data, here the point of the data set's pizzeria.
        app.getKoin().get<LocationDataRepository>().apply {
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9
            longitude = -56.16
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** The stand-in's cart [guid] as the cart service reads it, or a new cart of [PIZZERIA] (a [body]). */
    private fun standInCart(guid: String = "", body: String? = null) = http.newCall(
        Request.Builder().url("${backend.url}v1/carts/$guid")
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun switchingToPickupChangesTheCartsOccasion() {
        val guid = standInCart(body = """{"restaurant": $PIZZERIA}""").get("guid").asString
        val koin = app.getKoin()
        runBlocking { koin.get<FoodCartClient>().getCart(PIZZERIA, guid, "DELIVERY") }

        koin.get<FoodWebViewViewModel>().updateDeliveryTypeFromCart(PIZZERIA, isStorePickingUp = true)
        val deadline = System.currentTimeMillis() + 10_000
        while (!standInCart(guid).get("pickUp").asBoolean && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(standInCart(guid).get("pickUp").asBoolean)
        val published = runBlocking { koin.get<CartEventFlow>().cartFlow().first() }
        assertEquals("PICK_UP", published.occasionInfo?.occasion)
    }

    private companion object {
        const val PIZZERIA = 101L
    }
}
