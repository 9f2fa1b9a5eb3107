package com.renretix.wallet

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.wallet.delivery.wallet_home.WalletHomeActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The wallet's home as the wallet/home link opens it (WalletHomeActivity with the origin extra): its balance view model
 * and movements view model, from WalletDI's modules, read the BFF balance drawer (fintech/home/balance) and the first
 * page of movements (wallet/{country}/movements); the screen draws the drawer's title, its items (the money info row and
 * the expirations pill, on their data-bound layouts) and the movements; a failed balance read shows the balance error.
 * Runs on the app's own application with the feature modules against a MockWebServer ("backend.url").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WalletHomeScreenTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()
    private var balance: MockResponse = MockResponse().setResponseCode(404).setBody("{}")
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                asked += path
                return when {
                    path.endsWith("/fintech/home/balance") -> balance
                    path.endsWith("/movements") -> MockResponse().setBody(
                        """[{"entryType":"CREDIT","type":"REFUND","description":"Refund of order 41","currency":"ARS","amount":120.5,
                             "timestamp":1700000000000,"partnerId":"7","expiresAt":null}]"""
                    )
                    else -> MockResponse().setResponseCode(404).setBody("{}")
                }
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" })
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(done: (List<String>) -> Boolean): List<String> {
        val intent = Intent(app, WalletHomeActivity::class.java).putExtra(WalletHomeActivity.ORIGIN_EXTRA, "home")
        val activity = Robolectric.buildActivity(WalletHomeActivity::class.java, intent).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)
        val until = System.currentTimeMillis() + 20_000
        while (!done(texts(root)) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return texts(root)
    }

    @Test
    fun theHomeShowsTheBalanceDrawerAndTheMovements() {
        balance = MockResponse().setBody(
            """{"type":"drawer","data":{
                 "openDrawerInfo":{"title":"Your balance","footer":"Updated now","body":[
                   {"type":"MoneyInfo","data":{"moneySign":"$","amount":1234.5,"infoTooltip":"Available now"}},
                   {"type":"Pill","data":{"color":"FF0000","label":"2 credits expire soon","deepLink":"peya://wallet/expirations"}}]},
                 "closeDrawerInfo":{"title":"Balance","footer":"","body":[]}}}"""
        )

        val shown = open { it.contains("Your balance") && it.any { text -> text.startsWith("Refund of order 41") } }

        assertTrue(shown.toString(), shown.contains("Your balance"))
        assertTrue(shown.toString(), shown.contains("2 credits expire soon"))
        assertTrue(shown.toString(), shown.contains("Updated now"))
        assertTrue(shown.toString(), shown.any { it.startsWith("Refund of order 41") })
        assertTrue(asked.toString(), asked.any { it.endsWith("/fintech/home/balance") })
        assertTrue(asked.toString(), asked.any { it.endsWith("/wallet/AR/movements") })
    }

    @Test
    fun aFailedBalanceReadShowsTheBalanceError() {
        balance = MockResponse().setResponseCode(500).setBody("{}")
        val error = app.getString(R.string.wallet_home_balance_error)

        val shown = open { it.contains(error) }

        assertTrue(shown.toString(), shown.contains(error))
    }
}
