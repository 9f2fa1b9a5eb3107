@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.donation

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renretix.checkout.view.adapter.CheckoutDonationsViewRenderer
import com.renretix.checkout.view.uimodels.DonationItemConfiguration
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
import com.renretix.donation.businesslogic.tracking.DonationsTracking
import com.renretix.donation.di.koin.donationsModule
import com.renretix.donation.entities.DonationCampaignSummary
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.entities.DonationOption
import com.renretix.donation.services.repositories.GetDonationInfo
import com.renretix.donation.view.activities.MakeDonationActivity
import com.renretix.donation.view.customviews.ConfirmDonationView
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.testing.fake
import com.renretix.testing.recordTracking
import com.renretix.testing.retrofitGeneratorOn
import com.renretix.testing.tap
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Donations at checkout: the campaign summary for the order's payment method and the donation
 * sent after the order, as DonationsDI's module builds them (over servicecore's ApiClient),
 * against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class DonationsTest {

    private val server = MockWebServer()
    private var orderId: Long? = 900L
    private val paymentState = PaymentState()

    private val retrofitGenerator = retrofitGeneratorOn(server)

    private val koinApp = koinApplication {
        modules(
            module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { retrofitGenerator }
                single { Session().apply { userEmail = "ana@mail.example" } }
                single { PaymentDataProvider().apply { userCreditCardToken = "tok_1" } }
                single { fake<PaymentStateRepository> { name -> if (name == "getPaymentState") paymentState else null } }
                single { fake<CheckoutStateRepository> { name -> if (name == "getOrderId") orderId else null } }
                single { fake<LocationDataRepository> { name -> if (name == "getCountryId") 3L else null } }
            },
            donationsModule
        )
    }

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

    @Test
    fun `the campaign summary for the payment method is read and mapped, missing texts empty`() {
        server.enqueue(MockResponse().setBody("""[{"name":"Food bank","provider":"FOODBANK","title":"Add a donation","logo":"https://l.example/a.png"}]"""))

        val summary = runBlocking { koinApp.koin.get<GetDonationInfo>()("3", 12L) }

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("3", request.requestUrl!!.queryParameter("country"))
        assertEquals("12", request.requestUrl!!.queryParameter("paymentMethodId"))
        assertEquals(DonationCampaignSummary("Food bank", "FOODBANK", "Add a donation", "", "https://l.example/a.png", ""), summary)
    }

    @Test
    fun `the chosen donation is sent with the order, card and country and its confirmation handed back`() {
        server.enqueue(MockResponse().setBody("""{"donationId":"d1","confirmation":{"title":"Thanks","body":"You gave 50","icon":"i","backgroundColor":"#fff"}}"""))
        val repository = chosenDonation()
        var confirmation: DonationConfirmation? = null

        repository.sendDonation({ confirmation = it }, { throw AssertionError("no error expected") })
        await { confirmation != null }

        val body = server.takeRequest().body.readUtf8()
        assertEquals(
            """{"campaignId":"c7","amount":50.0,"orderId":900,"provider":"FOODBANK","country":3,"cardToken":"tok_1","email":"ana@mail.example"}""",
            body
        )
        assertEquals("Thanks", confirmation!!.title)
        assertEquals("You gave 50", confirmation!!.body)
    }

    @Test
    fun `a refused donation or one without an order ends in the error callback`() {
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = chosenDonation()
        var errors = 0

        repository.sendDonation({ throw AssertionError("no confirmation expected") }, { errors++ })
        await { errors == 1 }
        assertEquals(1, server.requestCount)

        orderId = null
        repository.sendDonation({ throw AssertionError("no confirmation expected") }, { errors++ })
        assertEquals(2, errors)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun `changing a chosen donation is reported as modified`() {
        val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
        recordTracking(sent)
        chosenDonation()
        val tracking = koinApp.koin.get<DonationsTracking>()

        tracking.setActionForTrackingModifiedEvent(hasPreviousSelected = true)
        tracking.sendTrackOrderDonationModified(emptyMap())

        assertEquals("modified", sent.single { it.first == DonationsTracking.ORDER_DONATION_UPDATED }.second[DonationsTracking.ACTION])
    }

    private fun chosenDonation(): DonationRepository = koinApp.koin.get<DonationRepository>().apply {
        donationFeatureFlag = true
        setDonationCampaignId("c7")
        setDonationProviderSelected(DonationCampaignSummary("Food bank", "FOODBANK", "t", "a", "l", "i"))
        donationSelected = DonationOption(50.0, "A meal", "$ 50")
    }

    private fun checkoutScreen(): FragmentActivity {
        PeyaGlobalContext.start(koinApp)
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun `the checkout's donation row shows the campaign for the payment method, opens the donation screen, then shows the chosen amount`() {
        paymentState.selectedPaymentMethod = PaymentMethod().apply { id = 12L; isOnline = true }
        server.enqueue(MockResponse().setBody("""[{"name":"Food bank","provider":"FOODBANK","title":"Add a donation","logo":"https://l.example/a.png"}]"""))
        val activity = checkoutScreen()
        val repository = koinApp.koin.get<DonationRepository>().apply { donationFeatureFlag = true }
        val renderer = CheckoutDonationsViewRenderer()
        val row = renderer.create(FrameLayout(activity))
        renderer.bind(row, DonationItemConfiguration(), 0)
        val mainText = row.findViewById<TextView>(com.renretix.R.id.mainText)
        await { mainText.text.isNotEmpty() }

        assertEquals("12", server.takeRequest().requestUrl!!.queryParameter("paymentMethodId"))
        assertEquals("Add a donation", mainText.text.toString())
        assertEquals("Food bank", row.findViewById<TextView>(com.renretix.R.id.secondaryText).text.toString())
        tap(row, "Add a donation")
        assertEquals(MakeDonationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("FOODBANK", repository.donationProviderSelected!!.provider)

        repository.donationSelected = DonationOption(50.0, "A meal", "$ 50")
        koinApp.koin.get<SharedDonationsRepository>().donationModified()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(com.renretix.R.string.going_to_donate_amount).format("$ 50"), mainText.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(com.renretix.R.id.action_edit).visibility)
    }

    @Test
    fun `the donation row stays hidden for an offline payment and asks for no campaign`() {
        paymentState.selectedPaymentMethod = PaymentMethod().apply { id = 1L; isOnline = false }
        val activity = checkoutScreen()
        koinApp.koin.get<DonationRepository>().donationFeatureFlag = true
        val renderer = CheckoutDonationsViewRenderer()
        val row = renderer.create(FrameLayout(activity))
        renderer.bind(row, DonationItemConfiguration(), 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, row.findViewById<View>(com.renretix.R.id.donation_action_container).visibility)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `the confirmation view shows the stored donation's confirmation and stays hidden without one`() {
        val activity = checkoutScreen()
        val empty = ConfirmDonationView(activity).apply { init() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, empty.findViewById<View>(com.renretix.R.id.confirmationContainer).visibility)

        koinApp.koin.get<DonationRepository>().setDonationConfirmation(DonationConfirmation("Thanks", "You gave 50", "i", "#fff"))
        val view = ConfirmDonationView(activity).apply { init() }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(view.findViewById(com.renretix.R.id.confirmationContainer))
        assertEquals(View.VISIBLE, view.findViewById<View>(com.renretix.R.id.confirmationContainer).visibility)
        assertEquals(true, texts.containsAll(listOf("Thanks", "You gave 50")))
    }
}
