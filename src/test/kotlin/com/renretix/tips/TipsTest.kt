package com.renretix.tips

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.checkout.view.adapter.CheckoutTipsViewRenderer
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckOutTipsAmountEvent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.presenters.checkout.viewholders.TipsGenericViewHolder
import com.renretix.testing.fake
import com.renretix.testing.retrofitGeneratorOn
import com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel
import com.renretix.tips.di.networkModule
import com.renretix.tips.di.tipsModule
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Tips at checkout: the configuration asked for the cart and its payment, the amount the user
 * picks and what the checkout reads back through TipCheckoutHelper, as TipsDI's modules build
 * them, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class TipsTest {

    private val server = MockWebServer()
    private val paymentState = PaymentState()

    private val retrofitGenerator = retrofitGeneratorOn(server)

    private val koinApp = koinApplication {
        modules(
            module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { retrofitGenerator }
                single { ResourceHelper(RuntimeEnvironment.getApplication()) }
                single { Session().apply { userId = 77L } }
                single { fake<PaymentStateRepository> { name -> if (name == "getPaymentState") paymentState else null } }
                single {
                    fake<CheckoutStateRepository> { name ->
                        when (name) {
                            "getCartGuid" -> "cart-1"
                            "isPickUp" -> false
                            else -> null
                        }
                    }
                }
                single { fake<LocationDataRepository> { name -> if (name == "getCountryCode") "ar" else null } }
                single { fake<FwfExecutor> { null } }
                single { fake<UserProperties> { name -> if (name == "userId") 77L else null } }
            },
            networkModule,
            tipsModule,
        )
    }

    private val repository: TipConfigRepository get() = koinApp.koin.get()

    @After
    fun tearDown() {
        if (PeyaGlobalContext.getOrNull() != null) PeyaGlobalContext.stop() else koinApp.close()
        server.shutdown()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun configuration(id: String) =
        """{"configurationId":"$id","displayAs":"chips","status":"ok","tips":[{"value":10},{"value":20}],
           "other":{"currency":{"isoCode":"ARS","symbol":"$"},"displayValue":"Other","maxAmount":500,"minAmount":5,"precision":2},
           "texts":[{"key":"title","value":"Tip your rider"}]}"""

    @Test
    fun `the checkout configuration is asked for the cart and its payment and reaches the checkout helper`() {
        paymentState.selectedPaymentMethod = PaymentMethod().apply { isOnline = true }
        paymentState.paymentWalletData.walletEnabled = true
        paymentState.paymentWalletData.useWalletBalance = true
        server.enqueue(MockResponse().setBody(configuration("cfg-1")))
        val helper = koinApp.koin.get<TipCheckoutHelper>()

        repository.getTipV2Config("")
        await { repository.configuration.value != null }

        val url = server.takeRequest().requestUrl!!
        assertEquals("/tips/configurations", url.encodedPath)
        assertEquals("checkout", url.queryParameter("flow"))
        assertEquals("cart-1", url.queryParameter("cartGuid"))
        assertEquals("AR", url.queryParameter("country"))
        assertEquals("online", url.queryParameter("paymentMethod"))
        assertEquals("true", url.queryParameter("useWallet"))
        assertEquals("vd", url.queryParameter("deliveryType"))
        assertNull(url.queryParameter("userId"))
        assertEquals("cfg-1", helper.getConfigurationId())
        assertEquals(listOf(10, 20), repository.tipConfiguration.value!!.values)
    }

    @Test
    fun `a preset amount is no custom tip, another one is, and a negative amount is no tip for the checkout`() {
        server.enqueue(MockResponse().setBody(configuration("cfg-2")))
        val helper = koinApp.koin.get<TipCheckoutHelper>()
        repository.getTipV2Config("")
        await { repository.configuration.value != null }

        repository.setTipAmount(20.0)
        assertEquals(-1.0, repository.customTipAmount!!, 0.0)
        assertEquals(20.0, helper.getTipAmount()!!, 0.0)

        repository.setTipAmount(15.0)
        assertEquals(15.0, repository.customTipAmount!!, 0.0)

        repository.setTipAmount(-1.0)
        assertNull(helper.getTipAmount())
        assertEquals(-1.0, helper.getCurrentTipAmount()!!, 0.0)

        helper.clear()
        assertNull(repository.configuration.value)
        assertNull(repository.customTipAmount)
    }

    @Test
    fun `an order's configuration comes from the rider review flow with the user, and a failed load clears the state`() {
        server.enqueue(MockResponse().setBody(configuration("cfg-review")))
        repository.getTipV2Config("555")
        await { repository.configuration.value != null }

        val url = server.takeRequest().requestUrl!!
        assertEquals("riderReview", url.queryParameter("flow"))
        assertEquals("555", url.queryParameter("orderId"))
        assertEquals("77", url.queryParameter("userId"))
        assertEquals("cfg-review", repository.configuration.value!!.id)

        server.enqueue(MockResponse().setResponseCode(500))
        repository.getTipV2Config("556")
        await { server.requestCount == 2 && repository.configuration.value == null }
        assertNull(repository.configuration.value)
    }

    @Test
    fun `a refused consent runs the caller's error callback`() {
        server.enqueue(MockResponse().setResponseCode(500))
        var errors = 0

        runBlocking { repository.setConsent(true) { errors++ } }

        val url = server.takeRequest().requestUrl!!
        assertEquals("/tips/consent", url.encodedPath)
        assertEquals("77", url.queryParameter("userId"))
        assertTrue(errors == 1)
    }

    @Test
    fun `the rider review widget sends the chosen tip for the order, and nothing without a chosen amount`() {
        server.enqueue(MockResponse().setBody(configuration("cfg-rev")))
        repository.getTipV2Config("900")
        await { repository.configuration.value != null }
        server.takeRequest()
        val viewModel = koinApp.koin.get<TipRiderReviewViewModel>()

        viewModel.sendTip("900")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.requestCount)

        repository.setTipAmount(20.0)
        assertEquals("$20", viewModel.tipAmount)
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.sendTip("900")
        await { server.requestCount == 2 }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/tips", request.requestUrl!!.encodedPath)
        val body = request.body.readUtf8()
        assertTrue(body.contains("\"configurationId\":\"cfg-rev\""))
        assertTrue(body.contains("\"orderId\":\"900\""))
        assertTrue(body.contains("\"userId\":77"))
        assertTrue(body.contains("\"amount\":20.0"))
    }

    @Test
    fun `the checkout's total-amount cell shows the chosen tip after its sign and hides while there is none`() {
        PeyaGlobalContext.start(koinApp)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cell = TipsCheckoutTotalAmountView(activity)
        cell.init()
        cell.firstSign = "+"

        repository.setTipAmount(12.5)
        shadowOf(Looper.getMainLooper()).idle()
        val amount = cell.findViewById<TextView>(com.renretix.R.id.tv_amount_total_tip)
        assertEquals("+12.50", amount.text.toString())
        assertEquals(View.VISIBLE, cell.visibility)

        repository.setTipAmount(20.0)
        assertEquals("+20", amount.text.toString())

        repository.setTipAmount(0.0)
        assertEquals(View.GONE, cell.visibility)
    }

    private fun loaded(id: String): FragmentActivity {
        server.enqueue(MockResponse().setBody(configuration(id)))
        PeyaGlobalContext.start(koinApp)
        repository.getTipV2Config("")
        await { repository.configuration.value != null }
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun `a tip chosen in the checkout's tips row is the amount the checkout sends, and a cleared choice leaves none`() {
        val activity = loaded("cfg-row")
        val row = CheckoutTipsViewRenderer().create(FrameLayout(activity))
        shadowOf(Looper.getMainLooper()).idle()
        val helper = koinApp.koin.get<TipCheckoutHelper>()
        val second = (row as ViewGroup).allViews.filterIsInstance<RadioButton>().single { it.text.toString() == "\$20" }
        assertEquals(View.GONE, row.findViewById<View>(com.renretix.R.id.tip_checkout_option_3).visibility)

        second.performClick()
        assertEquals(20.0, helper.getTipAmount()!!, 0.0)

        second.performClick()
        assertNull(helper.getCurrentTipAmount())
    }

    @Test
    fun `the generic tips cell shows a pill for each preset tip and tells the checkout the one chosen`() {
        val activity = loaded("cfg-generic")
        koinApp.koin.get<TipCheckoutHelper>().setV2ExperimentResult(true)
        val told = mutableListOf<Double?>()
        val cell = LayoutInflater.from(activity).inflate(com.renretix.R.layout.generic_tips_cel, FrameLayout(activity), false)
        TipsGenericViewHolder(cell, object : CheckOutTipsAmountEvent {
            override fun onTipsAmountCLicked(newTips: Double?) { told += newTips }
        }).bind()
        shadowOf(Looper.getMainLooper()).idle()

        val pills = cell.findViewById<RadioGroup>(com.renretix.R.id.toggleGroup)
        assertEquals(listOf("$10", "$20"), (0 until pills.childCount).map { (pills.getChildAt(it) as TextView).text.toString() })
        assertEquals("Tip your rider", cell.findViewById<TextView>(com.renretix.R.id.title).text.toString())
        (pills.getChildAt(1) as RadioButton).performClick()
        assertEquals(listOf<Double?>(20.0), told)
    }

    @Test
    fun `a generic tips cell scrolled out of the checkout and back still tells the checkout the pill chosen`() {
        val activity = loaded("cfg-generic-back")
        koinApp.koin.get<TipCheckoutHelper>().setV2ExperimentResult(true)
        val told = mutableListOf<Double?>()
        val list = FrameLayout(activity).also { activity.setContentView(it) }
        val cell = LayoutInflater.from(activity).inflate(com.renretix.R.layout.generic_tips_cel, list, false)
        TipsGenericViewHolder(cell, object : CheckOutTipsAmountEvent {
            override fun onTipsAmountCLicked(newTips: Double?) { told += newTips }
        }).bind()
        list.addView(cell)
        shadowOf(Looper.getMainLooper()).idle()

        list.removeView(cell)
        list.addView(cell)
        val pills = cell.findViewById<RadioGroup>(com.renretix.R.id.toggleGroup)
        (pills.getChildAt(1) as RadioButton).performClick()
        assertEquals(listOf<Double?>(20.0), told)
    }
}
