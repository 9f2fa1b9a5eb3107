package com.renretix.fintech_payments

import android.os.Looper
import android.view.ContextThemeWrapper
import com.renretix.fintech_payments.di.FintechPaymentsModule
import com.renretix.fintech_payments.selectinstruments.domain.model.InstrumentSelected
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.Banner
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.BannerData
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.OnClose
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrumentData
import com.renretix.fintech_payments.selectinstruments.presentation.view.banner.BannerView
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.SelectInstrumentViewModel
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.UiState
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.retrofitGeneratorOn
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment instruments screen's view model as the app's Koin module builds it: the screen comes
 * from the payments BFF (a MockWebServer here), a chosen instrument replaces the one the screen had
 * selected and goes back as the selection, a cash amount chosen before is kept, and failed calls
 * reach the screen as its errors.
 */
@RunWith(RobolectricTestRunner::class)
class SelectInstrumentScreenTest {

    private val server = MockWebServer()

    private val app by lazy { RuntimeEnvironment.getApplication() }

    private val koinApp = koinApplication {
        modules(
            module {
                single {
                    retrofitGeneratorOn(server, "/gw/")
                }
                single<ReportHandlerInterface> { ReportHandlerImpl() }
                single { Preferences(app) }
            }
        )
        modules(FintechPaymentsModule.all)
    }

    @After
    fun tearDown() {
        koinApp.close()
        server.shutdown()
    }

    private val screen = """
        {"bar":{"title":"Payment methods","actions":[]},
         "components":[{"type":"SECTION","data":{"title":"Your methods","components":[
           {"type":"ONLINE_INSTRUMENT","data":{"id":"card-1","title":"Visa 1234","selected":false,"enabled":true,"deletable":true}},
           {"type":"OFFLINE_INSTRUMENT","data":{"id":"cash","title":"Cash","selected":true,"enabled":true,
             "tracking_info":{"payment_method_selected":"cash"}}}]}}],
         "footer":{"data":{"components":[]}}}
    """.trimIndent()

    private fun viewModel(): SelectInstrumentViewModel = koinApp.koin.get()

    /** Runs the main looper until the view model shows a state of the given kind. */
    private inline fun <reified T : UiState> SelectInstrumentViewModel.await(): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (uiState.value as? T)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no ${T::class.java.simpleName}, state ${uiState.value}")
    }

    private fun card(id: String) =
        OnlineInstrumentData(id, isEnabled = true, isSelected = false, title = null, description = null,
            icon = null, isDeletable = true, promo = null, trackingInfo = null)

    @Test
    fun `a card chosen on the screen replaces the selected cash and goes back as the selection`() {
        server.enqueue(MockResponse().setBody(screen))
        val viewModel = viewModel()

        viewModel.onStart("p-1", emptyList())
        val shown = viewModel.await<UiState.Screen>()
        assertEquals("Payment methods", shown.bar.title)
        assertEquals("p-1", server.takeRequest().requestUrl?.queryParameter("purchase_id"))

        viewModel.onInstrumentSelected(card("card-1"))
        viewModel.confirmSelection()

        val selected = viewModel.await<UiState.OnInstrumentsSelected>()
        assertEquals(listOf(InstrumentSelected("card-1")), selected.instrumentsSelected)
        assertEquals("p-1", selected.purchaseId)
    }

    @Test
    fun `cash chosen before comes back selected with its amount`() {
        server.enqueue(MockResponse().setBody(screen.replace("\"selected\":true", "\"selected\":false")))
        val viewModel = viewModel()

        viewModel.onStart("p-1", listOf(InstrumentSelected("cash", 500.0)))
        viewModel.await<UiState.Screen>()
        viewModel.confirmSelection()

        assertEquals(listOf(InstrumentSelected("cash", 500.0)), viewModel.await<UiState.OnInstrumentsSelected>().instrumentsSelected)
    }

    @Test
    fun `a failed screen call shows the screen error and a failed delete keeps the card`() {
        server.enqueue(MockResponse().setResponseCode(500))
        val failing = viewModel()
        failing.onStart("p-1", emptyList())
        failing.await<UiState.ShowScreenError>()

        server.enqueue(MockResponse().setBody(screen))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        viewModel.onStart("p-2", emptyList())
        viewModel.await<UiState.Screen>()
        val card = OnlineInstrument(card("card-1"))
        viewModel.onDeleteInstrument(card)

        assertTrue(viewModel.await<UiState.ShowDeleteInstrumentError>().onlineInstrumentToDelete === card)
    }

    @Test
    fun `a banner with a title and no description shows its title`() {
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val banner = BannerView(context)

        banner.build(Banner(BannerData("Pay with your wallet", null, "wallet", null, false, OnClose(null), null, null, null, null)))

        assertEquals("Pay with your wallet", banner.binding.fintechBannerTitle.text.toString())
    }
}
