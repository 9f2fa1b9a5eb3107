package com.renretix.paymentui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.commons.flows.pdk.CardFormFlow
import com.renretix.commons.flows.pdk.PaymentGatewayFlow
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.models.models.payment.WebpayData
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.WebPayOneClickWrapper
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.paymentui.businesslogic.tracking.PaymentChooserTracking
import com.renretix.paymentui.deeplinks.PaymentChooserDeeplinkHandler
import com.renretix.paymentui.di.koin.PaymentUIDI
import com.renretix.paymentui.utils.ExtrasKey
import com.renretix.paymentui.view.activities.PaymentChooserActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Choosing an online payment method: PaymentUIDI as the app starts it (its deeplink loader and Koin module), the
 * chooser screen over the selected shop's methods, the card form and WebPay one-click gateway (outside services:
 * stand-ins that record the call; the WebPay service answers what the test gives).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentChooserTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val handlers = mutableListOf<Any>()
    private val cardForms = mutableListOf<PaymentMethod>()
    private val gateways = mutableListOf<WebpayData?>()
    private val tracked = mutableListOf<PaymentMethod>()
    private val finished = mutableListOf<String?>()

    private fun method(id: Long, online: Boolean, provider: String? = null) = PaymentMethod().apply {
        this.id = id; isOnline = online; paymentProvider = provider
        options = listOf(PaymentMethodOption(id = id, name = "Option $id", image = "o$id.png"))
    }

    private val card = method(1, true)
    private val webPay = method(2, true, PaymentMethod.WEBPAY_ONE_CLICK)
    private val cash = method(3, false)
    private val shop = Shop().apply { id = 77L; businessTypeId = "RESTAURANT"; paymentMethods = arrayListOf(card, cash, webPay) }

    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { handlers }
                single<ShopDataRepository> { stub { name, _ -> if (name == "getSelectedShop") shop else null } }
                single<UserDataRepository> { stub { _, _ -> 5L } }
                single<WebPayOneClickWrapper> {
                    object : WebPayOneClickWrapper {
                        override suspend fun initWebPayOneClick(userId: Long?) = WebpayData("cb", "https://pay.example/init", "https://pay.example", "tok-$userId", "ana")
                        override suspend fun finishWebPayOneClick(token: String?, userName: String?, userId: Long?): String? =
                            token.also { finished += it }
                    }
                }
                single<PaymentChooserTracking> {
                    object : PaymentChooserTracking {
                        override fun sendTrackCardChooser(shopPaymentMethods: List<PaymentMethod>, selectedPaymentMethod: PaymentMethod, businessTypeId: String, shopId: String) {
                            assertEquals(listOf(card, webPay), shopPaymentMethods); assertEquals("RESTAURANT", businessTypeId); assertEquals("77", shopId)
                            tracked += selectedPaymentMethod
                        }
                    }
                }
                factory<CardFormFlow> {
                    object : CardFormFlow {
                        override fun goToCardForm(activity: Activity, paymentMethod: PaymentMethod, isPaymentPlus: Boolean, isRejected: Boolean, isWalletTopUp: Boolean) {
                            cardForms += paymentMethod
                            ActivityCompat.startActivityForResult(activity, Intent("card.form"), 96, null)
                        }
                    }
                }
                factory<PaymentGatewayFlow> {
                    object : PaymentGatewayFlow {
                        override fun goToPaymentGateway(activity: Activity, paymentMethod: PaymentMethod) = Unit
                        override fun goToPaymentGateway(activity: Activity, paymentMethod: PaymentMethod, webpayData: WebpayData?) {
                            gateways += webpayData
                            ActivityCompat.startActivityForResult(activity, Intent("gateway"), 105, null)
                        }
                    }
                }
            })
        }
        PaymentUIDI.init(app)
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(): PaymentChooserActivity = Robolectric.buildActivity(PaymentChooserActivity::class.java).setup().get()

    private fun tap(activity: PaymentChooserActivity, word: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_payment_chooser)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        com.renretix.testing.tap(list, word)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the chooser link opens the chooser screen, which offers the shop's online methods`() {
        val entry = handlers.filterIsInstance<Parser>().single().parseUri("foodorder://payment/providerChooser")
        assertSame(PaymentChooserDeeplinkHandler::class.java, entry.activityClass)
        assertTrue(app.getKoin().get<PaymentChooserDeeplinkHandler>() is PaymentChooserDeeplinkHandler)
        assertEquals(2, open().findViewById<RecyclerView>(R.id.rv_payment_chooser).adapter!!.itemCount)
    }

    @Test
    fun `a card goes on to the card form and comes back chosen`() {
        val activity = open()
        tap(activity, "Option 1")
        assertEquals(listOf(card), cardForms); assertEquals(listOf(card), tracked)
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(card.id, (shadow.resultIntent.getSerializableExtra(ExtrasKey.PAYMENT_METHOD_ONLINE_SELECTED) as PaymentMethod).id)
    }

    @Test
    fun `a card chosen before a rotation still comes back chosen`() {
        val chooser = Robolectric.buildActivity(PaymentChooserActivity::class.java).setup()
        tap(chooser.get(), "Option 1")
        val cardForm = shadowOf(chooser.get()).nextStartedActivityForResult.intent
        chooser.recreate()
        val shadow = shadowOf(chooser.get())
        shadow.receiveResult(cardForm, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(card.id, (shadow.resultIntent.getSerializableExtra(ExtrasKey.PAYMENT_METHOD_ONLINE_SELECTED) as PaymentMethod).id)
    }

    @Test
    fun `WebPay one-click runs init, the gateway and finish with the init's token, and a cancelled gateway finishes nothing`() {
        val activity = open()
        tap(activity, "Tarjeta de Débito por Webpay")
        assertEquals("tok-5", gateways.single()!!.token)
        val shadow = shadowOf(activity)
        val gatewayIntent = shadow.nextStartedActivityForResult.intent
        shadow.receiveResult(gatewayIntent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finished.isEmpty() && !activity.isFinishing)
        shadow.receiveResult(gatewayIntent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("tok-5"), finished)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
    }
}
