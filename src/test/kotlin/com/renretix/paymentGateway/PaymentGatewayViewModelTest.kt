package com.renretix.paymentGateway

import android.app.Application
import android.webkit.WebView
import com.renretix.command.CustomPrimaryToolbarTitle
import com.renretix.command.PaymentGatewayNavigationEvent
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebPayUrlConfig
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.renretix.di.startKoinPeya
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Calendar

/**
 * The payment gateway screen's view model as Hilt builds it (its context wrapper injected by the members injector):
 * the chosen method picks the provider, whose command builds the URL the web view loads and the title the toolbar
 * shows; the page that answers on the provider's OK address ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentGatewayViewModelTest {

    private val loaded = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The gateway addresses the payment data items hold (the app's repository answers them from the init call)
        val paymentData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentDataRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "getCabalItemValue" -> "https://cabal.example/pay"
                "getMasterCardItemValue" -> "https://plexo.example/pay"
                else -> ""
            }
        } as PaymentDataRepository
        val attaching = object : WebHeaderAttaching {
            override fun attachAndLoadHttpInterceptors(url: String, webView: WebView, customHeaders: Map<String, String>?) {
                loaded += url
                webView.loadUrl(url)
            }
            override fun attachHttpInterceptors(request: android.webkit.WebResourceRequest?) = Unit
            override fun attachHttpInterceptors(builder: okhttp3.Request.Builder?) = Unit
        }
        startKoinPeya {
            androidContext(app)
            modules(listOf(module {
                single { paymentData }
                single<WebHeaderAttaching> { attaching }
                single { Session().apply { userHash = "hash-1" } }
            }))
        }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun viewModel() = PaymentGatewayViewModel().also {
        PaymentGatewayViewModel_MembersInjector.injectPaymentGatewayContextWrapper(it, PaymentGatewayContextWrapper_Factory.newInstance())
    }

    @Test
    fun aCabalPaymentLoadsTheCabalGatewayAndEndsOnItsOkPage() {
        val viewModel = viewModel()
        val webView = WebView(RuntimeEnvironment.getApplication())

        viewModel.onViewCreated(PaymentMethod().apply { uiType = "CABAL" }, null, webView)

        assertEquals(listOf("https://cabal.example/pay?u=hash-1"), loaded)
        val title = viewModel.navigation.value!!
        assertEquals(PaymentGatewayViewModel.TOOLBAR_TITLE, title.code)
        assertEquals("Cabal", (title.data as CustomPrimaryToolbarTitle).title)

        shadowOf(webView).webViewClient.onPageFinished(webView, "https://cabal.example/pay#cabalOk")
        val end = viewModel.navigation.value!!
        assertEquals(PaymentGatewayViewModel.SUCCESS, end.code)
        assertTrue((end.data as PaymentGatewayNavigationEvent).success)
    }

    @Test
    fun plexoBanksAndWebPayBuildTheirOwnAddresses() {
        viewModel().onViewCreated(PaymentMethod().apply { uiType = "MASTERCARD_UY" }, null, WebView(RuntimeEnvironment.getApplication()))
        viewModel().onViewCreated(
            PaymentMethod().apply { uiType = "CARD"; paymentProvider = PaymentMethod.WEBPAY },
            WebPayUrlConfig(webPaySessionUrl = "https://webpay.example/init?x=1", webPayToken = "tok", webPayTransactionType = "loadWebpay"),
            WebView(RuntimeEnvironment.getApplication()),
        )

        assertEquals(
            listOf("https://plexo.example/pay?u=mastercard_hash-1", "https://webpay.example/init?x=1&token=tok&u=hash-1"),
            loaded,
        )
    }

    @Test
    fun aGatewayLeftOpenFor25MinutesGoesBack() {
        val viewModel = viewModel()
        viewModel.handleCalendar()
        assertNull(viewModel.navigation.value)

        viewModel.setCalendar(Calendar.getInstance().apply { add(Calendar.MINUTE, -24) })
        viewModel.handleCalendar()
        assertNull(viewModel.navigation.value)

        viewModel.setCalendar(Calendar.getInstance().apply { add(Calendar.MINUTE, -25) })
        viewModel.handleCalendar()
        val back = viewModel.navigation.value!!
        assertEquals(PaymentGatewayViewModel.ON_BACK_PRESSED, back.code)
        assertEquals(false, (back.data as PaymentGatewayNavigationEvent).success)
    }
}
