package com.renretix.fintech_payments

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.renretix.baseui.di.ApplicationHolder
import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fintech_payments.completechallenge.presentation.view.FintechPaymentsChallengesWebActivity
import com.renretix.fintech_payments.di.FintechPaymentsDI
import com.renretix.fintech_payments.selectinstruments.presentation.view.SelectInstrumentActivity
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.results.GetCartResult
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.testing.routerOverModules
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * fintech_payments' two links as FintechPaymentsDI joins them: its loader in the app's shared handler list,
 * read by the app's router, which builds the matched handler from FintechPaymentsDI's modules. The
 * instruments link opens the instruments screen with the cart, country and amount of the checkout under way,
 * and the screen loads the purchase's instruments from the payments BFF (a MockWebServer here); the
 * challenges link opens the challenge web screen for the link's request code, which loads the purchase's
 * OTP page.
 */
@RunWith(RobolectricTestRunner::class)
class FintechPaymentsLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val session = Session()

    private fun default(m: Method): Any? = when (m.returnType) {
        java.lang.Long.TYPE -> 0L
        java.lang.Integer.TYPE -> 0
        java.lang.Boolean.TYPE -> false
        java.lang.Double.TYPE -> 0.0
        else -> null
    }

    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            val map = answers.toMap()
            if (m.name in map) map[m.name] else default(m)
        } as T

    private val checkout = fake<CheckoutStateRepository>(
        "getCartGuid" to "cart-9",
        "getCartResult" to GetCartResult(orderSubtotal = 500.0),
        "getVoucherDiscount" to 120.0,
    )

    private fun start() {
        // Set by the app's start; the web screen's client reads it.
        ApplicationHolder.application = app
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val gateway = server.url("/gw/").toString()
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { mutableListOf<Any>() }
                single {
                    RetrofitGenerator(
                        GsonBuilder(),
                        okHttpBuilder.getFullBuilder(),
                        RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
                        CustomCache(Files.createTempDirectory("payments-cache").toFile(), FileUtils()),
                        NetworkUtils(app),
                        UrlProvider_Factory.newInstance(
                            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ -> gateway } as UrlBuilder
                        ),
                    )
                }
                single<ReportHandlerInterface> { ReportHandlerImpl() }
                single { Preferences(app) }
                single { checkout }
                single<LocationDataRepository> { fake("getCountryCode" to "uy", "getCurrency" to "UYU") }
                single<AppProperties> { fake() }
                single<FintechCheckoutFlows> { fake() }
            })
        }
        FintechPaymentsDI.init(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun open(url: String): Activity {
        val router = routerOverModules(session)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        router.resolveDeeplink(source, url, false)
        shadowOf(Looper.getMainLooper()).idle()
        return source
    }

    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    private fun awaitUntil(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    private val screen = """
        {"bar":{"title":"Payment methods","actions":[]},
         "components":[{"type":"SECTION","data":{"title":"Your methods","components":[
           {"type":"ONLINE_INSTRUMENT","data":{"id":"card-1","title":"Visa 1234","selected":true,"enabled":true,"deletable":true}}]}}],
         "footer":{"data":{"components":[]}}}
    """.trimIndent()

    @Test
    fun `the instruments link opens the instruments screen for the checkout under way, which loads the purchase's instruments`() {
        start()
        server.enqueue(MockResponse().setBody(screen))

        val started = shadowOf(open("shopapp://fintech_payments/instruments_screen?purchase_id=p-7&origin=checkout&should_go_back=true"))
            .nextStartedActivity

        assertEquals(SelectInstrumentActivity::class.java.name, started.component!!.className)
        assertEquals("p-7", started.getStringExtra(SelectInstrumentActivity.PURCHASE_ID))
        assertEquals("cart-9", started.getStringExtra(SelectInstrumentActivity.CART_GUID))
        assertEquals("uy", started.getStringExtra(SelectInstrumentActivity.COUNTRY_CODE))
        assertEquals(380.0, started.getDoubleExtra(SelectInstrumentActivity.TOTAL_AMOUNT, 0.0), 0.0)
        assertTrue(started.getBooleanExtra(SelectInstrumentActivity.SHOULD_GO_BACK, false))

        val activity = Robolectric.buildActivity(SelectInstrumentActivity::class.java, started).setup().get()
        fun texts() = activity.window.decorView.all().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        awaitUntil("the purchase's card on the screen") { "Visa 1234" in texts() }

        assertEquals("p-7", server.takeRequest().requestUrl?.queryParameter("purchase_id"))
        assertTrue(texts().containsAll(listOf("Payment methods", "Your methods")))
    }

    @Test
    fun `the challenges link opens the challenge web screen for its request code, which loads the purchase's otp page`() {
        start()

        val source = open("shopapp://fintech_payments/challenges_web?challengeType=OTP_CHALLENGE&purchaseId=p-9&requestCode=77")
        val started = shadowOf(source).nextStartedActivityForResult

        assertEquals(FintechPaymentsChallengesWebActivity::class.java.name, started.intent.component!!.className)
        assertEquals(77, started.requestCode)

        val activity = Robolectric.buildActivity(FintechPaymentsChallengesWebActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.window.decorView.all().filterIsInstance<WebView>().first()
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/checkout-webview/payment-methods-mfe/challenges", page.path)
        assertEquals("p-9", page.getQueryParameter("purchaseId"))
    }
}
