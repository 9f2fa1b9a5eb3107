package com.renretix.fintech_checkout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.renretix.di.koin.PeyaDI
import com.renretix.fintech_checkout.legacy.presentation.CheckoutBillingActivity
import com.renretix.fintech_checkout.legacy.presentation.CheckoutBillingViewModel
import com.renretix.models.models.location.Country
import com.renretix.testing.FeatureModulesOnMockServer
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The checkout's billing screen (CheckoutBillingActivity, as the /checkout/billing link opens it behind its flag) on
 * the app's own application with its Koin modules (FintechCheckoutDI, which PeyaDI starts), a local server standing for
 * the billing and carts services: the screen loads the checkout's billing form, and its button checks the typed name
 * and number at the form's path; with no field refused, the form is saved on the checkout's cart and the screen closes
 * with the billing data for the summary.
 */
class CheckoutBillingScreenTest : FeatureModulesOnMockServer() {

    private val saved = mutableListOf<RecordedRequest>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath.orEmpty()
        return when {
            request.method == "GET" && path.endsWith("/checkouts/chk-1/billing") -> MockResponse().setBody(FORM)
            request.method == "POST" && path.endsWith("/billing/validate") -> MockResponse().setBody("[]")
            request.method == "PUT" && path == "/v2/bff/carts/chk-1/billing-info" ->
                MockResponse().setBody("{}").also { saved += request }
            else -> MockResponse().setResponseCode(404)
        }
    }

    override val country: Country? = null

    override val splashDone = true

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCheckedFormIsSavedOnTheCheckoutAndReturnedToTheSummary() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutBillingActivity::class.java)
            .putExtra("countryId", 3L).putExtra("partnerId", 77L).putExtra(CheckoutBillingActivity.CHECKOUT_ID, "chk-1")
        val screen = Robolectric.buildActivity(CheckoutBillingActivity::class.java, intent).setup().get()
        val viewModel = screen.getViewModel<CheckoutBillingViewModel>()
        settle { viewModel.configuration.value != null }
        val form = viewModel.configuration.value!!
        assertEquals(listOf("billing_name", "billing_number", "billing_button"), form.children!!.map { it.id })

        // What the fields hold, and the form button's press.
        viewModel.setBillingName("ACME SA")
        viewModel.setBillingNumber("211234560018")
        viewModel.callCheckFieldsServiceOnFenix(form.children!!.last().actions!!.first().url)
        settle { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(1, saved.size)
        assertEquals("""{"company_name":"ACME SA","company_number":"211234560018"}""", saved.single().body.readUtf8())
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("chk-1", result.resultIntent.getStringExtra(CheckoutBillingActivity.CHECKOUT_ID))
        assertTrue(result.resultIntent.hasExtra(CheckoutBillingActivity.BILLING_INFO))
    }

    private companion object {
        const val FORM =
            """{"id":"billing","component_type":"form","content":{"label":"Billing data"},"children":[
               {"id":"billing_name","component_type":"input","content":{"title":"Company name","value":"ACME SA"}},
               {"id":"billing_number","component_type":"input","content":{"title":"Company number","value":"211234560018"}},
               {"id":"billing_button","component_type":"button","content":{"label":"Save"},
                "actions":[{"url":"/billing/validate"}]}]}"""
    }
}
