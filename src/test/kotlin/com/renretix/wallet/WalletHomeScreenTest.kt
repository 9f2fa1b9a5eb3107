package com.renretix.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.texts
import com.renretix.wallet.delivery.wallet_home.WalletHomeActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's home as the wallet/home link opens it (WalletHomeActivity with the origin extra): its balance view model
 * and movements view model, from WalletDI's modules, read the BFF balance drawer (fintech/home/balance) and the first
 * page of movements (wallet/{country}/movements); the screen draws the drawer's title, its items (the money info row and
 * the expirations pill, on their data-bound layouts) and the movements; a failed balance read shows the balance error.
 * Runs on the app's own application with the feature modules against a MockWebServer ("backend.url").
 */
class WalletHomeScreenTest : FeatureModulesOnMockServer() {

    private var balance: MockResponse = MockResponse().setResponseCode(404).setBody("{}")
    private val app = RuntimeEnvironment.getApplication()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        asked += path
        return when {
            path.endsWith("/fintech/home/balance") -> balance
            path.endsWith("/movements") -> MockResponse().setBody(
                """[{"entryType":"CREDIT","type":"REFUND","description":"Refund of order 41","currency":"ARS","amount":120.5,
                     "timestamp":1700000000000,"partnerId":"7","expiresAt":null}]"""
            )
            else -> null
        }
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
