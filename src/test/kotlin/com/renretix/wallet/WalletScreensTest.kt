package com.renretix.wallet

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.renretix.activities.RenreTix
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.wallet.delivery.cards.CardsActivity
import com.renretix.wallet.delivery.expirations.ExpirationsActivity
import com.renretix.wallet.delivery.help.HelpActivity
import com.renretix.wallet.delivery.movements.AllMovementsActivity
import com.renretix.wallet.delivery.top_up.TopUpActivity
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.infrastructure.WalletNavigation
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The wallet's screens as WalletNavigation opens them, each with its view model from WalletDI's modules against a
 * MockWebServer ("backend.url"): all movements (wallet/{country}/movements), the expirations (a failed read shows its
 * error), the cards (a deleted card leaves the list and the screen answers RESULT_OK), the top-up form (the default
 * card alone without the chooser, the first suggested amount filled in) and the help page (under the wallet's new
 * name, titled with the app's name).
 * Runs on the app's own application with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WalletScreensTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                asked += "${request.method} $path"
                return when {
                    path.endsWith("/wallet/AR/movements") -> MockResponse().setBody(
                        """[{"entryType":"CREDIT","type":"REFUND","description":"Refund of order 41","currency":"ARS","amount":120.5,
                             "timestamp":1700000000000,"partnerId":"7","expiresAt":null}]"""
                    )
                    path.endsWith("/wallet/AR/expirations") -> MockResponse().setResponseCode(500).setBody("{}")
                    path.endsWith("/users/creditCards/11") -> MockResponse().setBody("{}")
                    path.endsWith("/wallet/checkout/AR/topUp/paymentMethods") -> MockResponse().setBody(
                        """{"paymentMethodId":4,"promoText":null,"defaultCard":22,"suggestedAmounts":[500,1000],
                            "userCards":[{"id":21,"suffix":"1111","cardBrand":"Visa"},{"id":22,"suffix":"2222","cardBrand":"Master"}]}"""
                    )
                    path.endsWith("/wallet/checkout/AR/topUp/paymentMethod/4") -> MockResponse().setBody("{}")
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
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** What [navigate] starts from a screen of the app, opened as the app opens it. */
    private fun opened(navigate: (Activity) -> Unit): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigate(caller)
        val intent: Intent = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun shownOn(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val root = activity.findViewById<View>(android.R.id.content)
        val until = System.currentTimeMillis() + 20_000
        while (!done(texts(root)) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return texts(root)
    }

    @Test
    fun theMovementsShowTheirPageAndAFailedExpirationsReadShowsItsError() {
        val movements = opened { WalletNavigation.goToAllMovementsActivity(it) }
        assertTrue(movements is AllMovementsActivity)
        val shownMovements = shownOn(movements) { it.any { text -> text.startsWith("Refund of order 41") } }
        assertTrue(shownMovements.toString(), "Refund of order 41  ARS 120.5" in shownMovements)

        val expirations = opened { WalletNavigation.goToExpirationsActivity(it) }
        assertTrue(expirations is ExpirationsActivity)
        val error = app.getString(R.string.wallet_expirations_error)
        assertTrue(shownOn(expirations) { error in it }.toString(), error in texts(expirations.findViewById(android.R.id.content)))
        assertTrue(asked.toString(), asked.any { it.startsWith("GET") && it.endsWith("/wallet/AR/expirations") })
    }

    @Test
    fun aDeletedCardLeavesTheCardsScreenWhichAnswersOk() {
        val cards = arrayListOf(Card(id = 11, suffix = "4242", cardBrand = "Visa", holderName = "Ana", expireDate = "12/30"))
        val screen = opened { WalletNavigation.goToCardsActivity(it, cards) }
        assertTrue(screen is CardsActivity)
        assertTrue(texts(screen.findViewById(android.R.id.content)).any { it.startsWith("Visa •••• 4242") })

        views(screen.findViewById(android.R.id.content), Button::class.java).single().performClick()
        val empty = app.getString(R.string.wallet_cards_empty)
        val shown = shownOn(screen) { empty in it }

        assertTrue(shown.toString(), empty in shown)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(asked.toString(), asked.any { it.startsWith("DELETE") && it.endsWith("/users/creditCards/11") })
    }

    @Test
    fun theTopUpOffersOnlyTheDefaultCardWithoutTheChooserAndTheHelpPageShowsItsText() {
        val topUp = opened { WalletNavigation.goToTopUpActivity(it, false) }
        assertTrue(topUp is TopUpActivity)
        val shown = shownOn(topUp) { it.any { text -> text.contains("2222") } }

        assertTrue(shown.toString(), "Master •••• 2222" in shown)
        assertFalse(shown.toString(), shown.any { it.contains("1111") })
        assertEquals("500", views(topUp.findViewById(android.R.id.content), EditText::class.java).single().text.toString())

        // Under the wallet's new name the help page is titled with the app's name.
        val help = opened { WalletNavigation.goToHelpActivity(it, true) }
        assertTrue(help is HelpActivity)
        val helpTexts = texts(help.findViewById(android.R.id.content))
        val appName = PeyaKoinJavaComponent.get(AppProperties::class.java).appName
        assertTrue(helpTexts.toString(), helpTexts.first().startsWith(appName.substringBefore("(")) && "%" !in helpTexts.first())
        assertTrue(helpTexts.toString(), app.getString(R.string.wallet_help_body) in helpTexts)
    }
}
