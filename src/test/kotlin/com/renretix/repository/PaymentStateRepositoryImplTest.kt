@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.repository

import android.app.Application
import android.os.Looper
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.hilt.HiltProviderToKoin
import com.renretix.di.koin.modules.PaymentStateRepositoryDefinition
import com.renretix.di.koin.modules.checkOutModule
import com.renretix.di.koin.modules.paymentModule
import com.renretix.models.koin.ModelsDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.City
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.payment.di.PaymentDI
import com.renretix.payment.services.apiclient.CerberusApi_Factory
import com.renretix.payment.services.apiclient.GryphonApi_Factory
import com.renretix.payment.services.apiclient.PaymentsApi_Factory
import com.renretix.payment.services.dtos.BinCampaign
import com.renretix.payment.services.repositories.BinCampaignRepositoryImpl_Factory
import com.renretix.payment.services.repositories.InstrumentsRepositoryImpl_Factory
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.testing.apiClientOn
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.renretix.payment.di.hilt.HiltProviderToKoin as PaymentHiltProviderToKoin

/**
 * PaymentStateRepository and the saved-card helper as the app wires them (ModelsDI's and PaymentDI's Koin modules over
 * the Hilt graph): the helper asks the instruments and bin campaign services (a local server) for the checkout state's
 * cart and shop, and the repository reads the cards it loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentStateRepositoryImplTest.HiltApp::class)
class PaymentStateRepositoryImplTest {

    /** An application whose Hilt component answers the models' and payment's entry points (as the generated one does). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        val members = mutableMapOf<String, Any>()
        override fun generatedComponent(): Any = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(HiltProviderToKoin::class.java, PaymentHiltProviderToKoin::class.java, GeneratedComponent::class.java),
        ) { _, m, _ -> members[m.name] ?: error("no ${m.name}") }
    }

    private val server = MockWebServer()
    private val paymentState = PaymentState()
    private val shop = Shop().apply { setId(7); businessTypeId = "RESTAURANT" }
    private lateinit var koin: Koin

    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T {
        val map = mapOf(*answers)
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> map[m.name] } as T
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as HiltApp
        // servicecore's client as the Hilt graph builds it; the gateway's base URL setting points at the local server
        val apiClient = apiClientOn(server, versioned = true)
        app.members += mapOf(
            "getSession" to Session().apply { userId = 42 },
            "getPaymentState" to paymentState,
            "getLocationDataRepository" to answering<LocationDataRepository>(
                "getCountryCode" to "uy", "getCountryId" to 3L, "getSelectedCity" to City().apply { id = 9 },
            ),
            "getInstrumentsRepository" to InstrumentsRepositoryImpl_Factory.newInstance(CerberusApi_Factory.newInstance(apiClient)),
            "getBinCampaignRepository" to BinCampaignRepositoryImpl_Factory.newInstance(GryphonApi_Factory.newInstance(apiClient)),
            "getPaymentsApi" to PaymentsApi_Factory.newInstance(
                TaskSchedulerImpl(), apiClient, ErrorHandlerImpl_Factory.newInstance(answering<ErrorUIHandler>()), Schedulers.io(), Schedulers.trampoline(),
            ),
        )
        ModelsDI.init(app)
        PaymentDI.init(app)
        koin = PeyaGlobalContext.get().koin
        // The payment state's repository, the saved-card helper and the device info it sends, as the app's base modules
        // define them (AppModule's definition, PaymentModule, CheckOutModule).
        koin.loadModules(listOf(paymentModule, checkOutModule, module { single<PaymentStateRepository>(definition = PaymentStateRepositoryDefinition) }))
        // The checkout state as the models' module holds it (cart's CheckoutStateRepositoryImpl): the shop and its cart
        koin.get<CheckoutStateRepository>().apply {
            selectedShop = shop
            cartResult = GetCartResult(guid = "cart-1", foodItemsAmount = 250.0)
        }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
        server.shutdown()
    }

    private fun method(id: Long, online: Boolean, provider: String? = null, uiType: String? = null) = PaymentMethod().apply {
        this.id = id; isOnline = online; paymentProvider = provider; this.uiType = uiType
    }

    private fun card(id: Long, provider: String, uiType: String, lastUsed: String) =
        """{"id":$id,"provider":"$provider","lastUsed":"$lastUsed","expiration":"12/30","bin":"4$id","paymentMethod":{"id":${90 + id},"online":true,"paymentProvider":"$provider","uiType":"$uiType"}}"""

    private fun instruments(vararg cards: String) =
        MockResponse().setBody("""{"data":[${cards.joinToString(",")}],"purchase_intent_id":"intent-1"}""")

    private val events = mutableListOf<Pair<String, Any?>>()
    private val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentMethodsCCDataHelper.PaymentMethodsCCDataHelperCallback::class.java)) { _, m, args ->
        events += m.name to args?.firstOrNull(); null
    } as PaymentMethodsCCDataHelper.PaymentMethodsCCDataHelperCallback

    /** Lets the main thread take the services' answers until the helper has called back [count] times in all. */
    private fun awaitEvents(count: Int): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (events.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events.map { it.first }
    }

    @Test
    fun readsTheCardsTheHelperLoadedForTheCheckoutsCartAndPassesCartUpdatesToThePaymentState() {
        shop.paymentMethods = arrayListOf(method(1, true, "spreedly", "VISA"))
        server.enqueue(instruments(card(5, "spreedly", "VISA", "2026-01-01")))
        val repository = koin.get<PaymentStateRepository>()
        val helper = koin.get<PaymentMethodsCCDataHelper>()

        assertNull(repository.availableCreditCards)
        helper.fetchCreditCards(callback, false, true)
        assertEquals(listOf("onGetCreditCardsSuccess"), awaitEvents(1))
        assertEquals(
            "/v1/users/42/instruments?country=uy&amount=250.0&partner_id=7&cart_id=cart-1",
            server.takeRequest().path!!.substringBefore("&application="),
        )
        assertSame(helper.creditCards, repository.availableCreditCards)
        assertEquals(listOf(5L), repository.availableCreditCards!!.map { it!!.id })
        assertEquals("intent-1", paymentState.paymentIntent)

        repository.updateCartPaymentData(GetCartResult(total = 250.0, foodItemsAmount = 3.0, useWalletBalance = true, walletBalanceToUse = 20.0))
        assertEquals(250.0, paymentState.cartTotal, 0.0)
        assertEquals(3.0, paymentState.itemsAmount, 0.0)
        assertEquals(20.0, paymentState.paymentWalletData.walletBalanceToUse, 0.0)
    }

    @Test
    fun keepsOnlyCardsTheShopTakesNewestFirstAndNoListForAShopWithoutOnlinePayment() {
        val helper = koin.get<PaymentMethodsCCDataHelper>()
        val cards = arrayOf(
            card(1, "spreedly", "VISA", "2025-03-01"),
            card(2, "mercadopago", "VISA", "2026-05-01"), // provider the shop does not take
            card(3, "spreedly", "MASTERCARD", "2026-02-01"), // method the shop does not take
            card(4, "spreedly", "VISA", "2026-04-01"),
        )
        server.enqueue(instruments(*cards))
        shop.paymentMethods = arrayListOf(method(1, false, uiType = "CASH"))
        helper.fetchCreditCards(callback, false, true)
        assertEquals(listOf("onShopHasNoOnlinePayments"), awaitEvents(1))
        assertNull(helper.creditCards)

        server.enqueue(instruments(*cards))
        shop.paymentMethods = arrayListOf(method(1, false, uiType = "CASH"), method(2, true, "spreedly", "VISA"))
        helper.fetchCreditCards(callback, false, true)
        assertEquals("onGetCreditCardsSuccess", awaitEvents(2)[1])
        assertEquals(listOf(4L, 1L), helper.creditCards.map { it.id })
    }

    @Test
    fun readsTheCardsFromTheUserCardsServiceWhenNotAskingForInstruments() {
        shop.paymentMethods = arrayListOf(method(1, true, "spreedly", "VISA"))
        server.enqueue(MockResponse().setBody("""{"data":[${card(5, "spreedly", "VISA", "2026-01-01")}]}"""))
        val helper = koin.get<PaymentMethodsCCDataHelper>()

        helper.fetchCreditCards(callback, false, false)
        assertEquals(listOf("onGetCreditCardsSuccess"), awaitEvents(1))
        assertEquals("/v2/users/creditCards?partnerId=7", server.takeRequest().path)
        assertEquals(listOf(5L), helper.creditCards.map { it.id })
    }

    @Test
    fun aFailedInstrumentsCallIsReportedAsAFetchFailure() {
        server.enqueue(MockResponse().setResponseCode(500))
        koin.get<PaymentMethodsCCDataHelper>().fetchCreditCards(callback, false, true)
        assertEquals(listOf("onGetCreditCardsFail"), awaitEvents(1))
    }

    @Test
    fun asksTheBinCampaignsOfTheLoadedCardsForTheShopsCityAndBusiness() {
        shop.paymentMethods = arrayListOf(method(1, true, "spreedly", "VISA"))
        server.enqueue(instruments(card(5, "spreedly", "VISA", "2026-01-01")))
        val helper = koin.get<PaymentMethodsCCDataHelper>()
        helper.fetchCreditCards(callback, false, true)
        awaitEvents(1)
        server.takeRequest()

        server.enqueue(MockResponse().setBody("""{"data":[{"description":"10% off","iins":[45],"left_icon":"bank","title":"Bank"}]}"""))
        helper.fetchPmDiscounts()
        assertEquals("onPmDiscountsResponse", awaitEvents(2)[1])
        assertEquals("/v1/bin_campaigns?initiative=RESTAURANT&country=3&city=9&partner=7&iins=45", server.takeRequest().path)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Bank"), (events[1].second as List<BinCampaign>).map { it.title })
    }
}
