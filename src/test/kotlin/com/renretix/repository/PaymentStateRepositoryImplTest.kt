package com.renretix.repository

import android.app.Application
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.hilt.HiltProviderToKoin
import com.renretix.models.koin.dataSourceModule
import com.renretix.models.koin.getSingletonsModules
import com.renretix.models.koin.repositoryModule
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.callbacks.PaymentInstrumentsCallback
import com.renretix.models.payments.repositories.BinCampaignRepository
import com.renretix.models.payments.repositories.InstrumentsRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.payment.services.dtos.BinCampaign
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * PaymentStateRepository as ModelsDI's Koin modules give it: it reads the saved cards that the
 * card helper (from the same modules) loaded, and hands cart updates to the shared PaymentState.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentStateRepositoryImplTest.HiltApp::class)
class PaymentStateRepositoryImplTest {

    /** An application whose Hilt component answers the models' entry point (as the generated one does). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        val members = mutableMapOf<String, Any>()
        override fun generatedComponent(): Any =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf<Class<*>>(HiltProviderToKoin::class.java, GeneratedComponent::class.java)) { _, m, _ ->
                members[m.name] ?: error("no ${m.name}")
            }
    }

    private val paymentState = PaymentState()
    private val shop = Shop().apply { setId(7) }
    private var instruments: List<CreditCard>? = null
    private lateinit var koin: Koin

    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T {
        val map = mapOf(*answers)
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> map[m.name] } as T
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as HiltApp
        app.members += mapOf(
            "getSession" to Session(),
            "getPaymentState" to paymentState,
            "getLocationDataRepository" to answering<LocationDataRepository>("getCountryCode" to "uy"),
        )
        // The helper's collaborators whose definitions sit in modules not built yet (cart's checkout state, payment's Hilt bridge)
        val collaborators = module {
            single<CheckoutStateRepository> {
                answering("getSelectedShop" to shop, "getShopId" to 7L, "getTotalInCart" to 250.0, "getCartGuid" to "cart-1")
            }
            single<InstrumentsRepository> {
                object : InstrumentsRepository {
                    override fun getUserInstruments(userId: Long?, country: String?, amount: Double?, partnerId: Long?, cartId: String?, application: String?, applicationVersion: String?, paymentInstrumentsCallback: PaymentInstrumentsCallback) =
                        paymentInstrumentsCallback.onSuccess("intent-1", instruments)
                }
            }
            single<BinCampaignRepository<BinCampaign>> { answering() }
        }
        koin = koinApplication { androidContext(app); modules(getSingletonsModules(), repositoryModule, dataSourceModule, collaborators) }
            .also(PeyaGlobalContext::start).koin
    }

    @After
    fun tearDown() = PeyaGlobalContext.stop()

    private fun method(id: Long, online: Boolean, provider: String? = null, uiType: String? = null) = PaymentMethod().apply {
        this.id = id; isOnline = online; paymentProvider = provider; this.uiType = uiType
    }

    private fun card(id: Long, provider: String, uiType: String, lastUsed: String) = CreditCard().apply {
        this.id = id; this.provider = provider; this.lastUsed = lastUsed; paymentMethod = method(90 + id, true, provider, uiType)
    }

    private fun fetch(helper: PaymentMethodsCCDataHelper): List<String> {
        val events = mutableListOf<String>()
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentMethodsCCDataHelper.PaymentMethodsCCDataHelperCallback::class.java)) { _, m, _ ->
            events += m.name; null
        } as PaymentMethodsCCDataHelper.PaymentMethodsCCDataHelperCallback
        helper.fetchCreditCards(callback, false, true)
        return events
    }

    @Test
    fun readsTheCardsTheHelperLoadedAndPassesCartUpdatesToThePaymentState() {
        shop.paymentMethods = arrayListOf(method(1, true, "spreedly", "VISA"))
        instruments = listOf(card(5, "spreedly", "VISA", "2026-01-01"))
        val repository = koin.get<PaymentStateRepository>()
        val helper = koin.get<PaymentMethodsCCDataHelper>()

        assertNull(repository.availableCreditCards)
        assertEquals(listOf("onGetCreditCardsSuccess"), fetch(helper))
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
        instruments = listOf(
            card(1, "spreedly", "VISA", "2025-03-01"),
            card(2, "mercadopago", "VISA", "2026-05-01"), // provider the shop does not take
            card(3, "spreedly", "MASTERCARD", "2026-02-01"), // method the shop does not take
            card(4, "spreedly", "VISA", "2026-04-01"),
        )
        shop.paymentMethods = arrayListOf(method(1, false, uiType = "CASH"))
        assertEquals(listOf("onShopHasNoOnlinePayments"), fetch(helper))
        assertNull(helper.creditCards)

        shop.paymentMethods = arrayListOf(method(1, false, uiType = "CASH"), method(2, true, "spreedly", "VISA"))
        assertEquals(listOf("onGetCreditCardsSuccess"), fetch(helper))
        assertEquals(listOf(4L, 1L), helper.creditCards.map { it.id })
    }
}
