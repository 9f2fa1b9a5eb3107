package com.renretix.cart_x

import android.os.Looper
import com.renretix.alchemist_one.analytics.AnalyticsTrackerImpl
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.cart_x.di.cartXDataModule
import com.renretix.cart_x.di.cartXViewModelModule
import com.renretix.cart_x.view.helpers.MessageFormatter
import com.renretix.cart_x.view.uimodels.FeedbackMessage
import com.renretix.cart_x.view.uimodels.InitializationData
import com.renretix.cart_x.view.uimodels.ItemReplacementResult
import com.renretix.cart_x.view.uimodels.NavigationEvent
import com.renretix.cart_x.view.uimodels.PreOrderResult
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent
import com.renretix.cart_x.view.uimodels.UiScreenState
import com.renretix.cart_x.view.viewmodels.CartXViewModel
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.models.Session
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cart-x view model as the screen's Koin modules build it (cart_x's data module and view-model module, over a
 * components service answered here): the basket loads into the screen's content, the cart items' stepper and delete
 * button change the cart only with their whole payload, the other interactions (notes, occasion, cutlery, cross-selling,
 * replacement and pre-order options) reach their addresses with their payloads, a failed load offers retry only three
 * times, checkout asks for login before any age check, and a refused reliable age check leaves the cart open to changes.
 */
@RunWith(RobolectricTestRunner::class)
class CartXViewModelTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val session = Session()
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var loadFails = false
    private var ageValidation = """{"isRequired":false}"""
    private var ageCheckAnswer = """{"success":true,"data":{"deeplink":"renretix://checkout?cartId=b-1"}}"""
    private val register = InteractionRegister()
    private lateinit var viewModel: CartXViewModel

    private fun cart() = """{"component":{"id":"root","type":"cartRoot","content":{
        "header":{"title":"Your order","subtitle":"Pizzeria Uno"},
        "footer":{"ctaText":"Go to checkout","ctaEnabled":true,"movReached":true,"leftText":"2 products","rightText":"$ 500",
                  "ctaDeeplink":"renretix://checkout?cartId=b-1","plusBanner":null,
                  "tracking":[{"id":"cart.loaded","trigger":"loaded"},{"id":"checkout.clicked","trigger":"clicked"}]},
        "context":{"cartId":"b-1","vendorId":101,"items":[]},
        "ageValidation":$ageValidation},
        "children":[{"id":"line-1","type":"fenixProductItemCart"},{"id":"line-2","type":"fenixProductItemCart"}]}}"""

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}".trim()
                // A failed load takes a moment, as over a network, so the skeleton shows before the error page.
                return if (loadFails && request.method == "GET") MockResponse().setResponseCode(500).setHeadersDelay(150, TimeUnit.MILLISECONDS)
                else if (request.path!!.endsWith("/reliableAgeValidation")) MockResponse().setBody(ageCheckAnswer)
                else MockResponse().setBody(cart())
            }
        }
        server.start()
        val generator = retrofitGeneratorOn(server)
        val reports = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, _, _ ->
            null
        } as ReportHandlerInterface
        startKoinPeya {
            androidContext(app)
            modules(listOf(cartXDataModule, cartXViewModelModule, module {
                single { generator }
                single { session }
                single { reports }
            }))
        }
        viewModel = PeyaGlobalContext.get().koin.get<CartXViewModel> {
            parametersOf(register, AnalyticsTrackerImpl(), ComponentComposeDictionary(emptyList()))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; requests: $requests" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What stays unsent: lets the view model's debounce (300 ms) pass first. */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open() {
        viewModel.fetchScreenState(InitializationData(101L, "b-1", "web", "restaurant", "delivery"))
        waitFor("the cart") { viewModel.screenState.value is UiScreenState.Content }
    }

    private val stepper = mapOf(
        "itemId" to "line-1", "currentValue" to 2f, "maxQuantity" to 20f, "unitFactor" to "", "valueFactor" to 0f,
        "maxFactor" to 0f, "newValue" to 3f, "unit" to "un", "callback" to "v1/cart-items/line-1",
    )

    @Test
    fun `the basket loads into the screen and the stepper's change reaches the cart`() {
        open()

        val content = (viewModel.screenState.value as UiScreenState.Content).data
        assertEquals("Your order", content.navigationBar.title)
        assertEquals("Pizzeria Uno", content.navigationBar.subtitle)
        assertEquals(listOf("line-1", "line-2"), content.components.map { it.id })
        assertEquals("renretix://checkout?cartId=b-1", content.footer.submitData)
        assertEquals("GET /v1/carts/b-1/components?vendorId=101", requests.single())

        register.send("updateItemQuantity", stepper)
        waitFor("the update") { requests.any { it.startsWith("PUT /v1/cart-items/line-1") } }
        assertTrue(requests.last(), requests.last().contains("\"quantity\":3"))
    }

    @Test
    fun `a change up to the item's maximum is sent and tells the user the limit`() {
        open()

        register.send("updateItemQuantity", stepper + mapOf("currentValue" to 19f, "newValue" to 20f))
        waitFor("the update") { requests.any { it.startsWith("PUT /v1/cart-items/line-1") } }

        val message = (viewModel.screenState.value as UiScreenState.Content).data.screenMessage?.message
        assertEquals(FeedbackMessage.QuantityLimitExceeded(20f, 0f, 0f, "un", ""), message)
        assertEquals("You can add up to 20 un of this product.", MessageFormatter(app).format(message!!))
    }

    @Test
    fun `a stepper or delete payload without its callback changes nothing`() {
        open()

        register.send("updateItemQuantity", stepper - "callback")
        register.send("removeItem", mapOf("itemId" to "line-2", "currentValue" to 1f))
        settle()
        assertEquals(1, requests.size)

        register.send("removeItem", mapOf("itemId" to "line-2", "currentValue" to 1f, "callback" to "v1/cart-items/line-2"))
        waitFor("the removal") { requests.any { it.startsWith("DELETE /v1/cart-items/line-2") } }
    }

    @Test
    fun `a failed load offers retry three times and then only the way back`() {
        loadFails = true
        viewModel.fetchScreenState(InitializationData(101L, "b-1", "web", "restaurant", "delivery"))
        waitFor("the error page") { viewModel.screenState.value == UiScreenState.Error(showRetry = true) }

        repeat(3) { retry ->
            viewModel.onEvent(UiComponentLocalEvent.RetryClicked)
            waitFor("the skeleton of retry ${retry + 1}") { viewModel.screenState.value == UiScreenState.Loading }
            waitFor("retry ${retry + 1}") { viewModel.screenState.value is UiScreenState.Error }
        }
        waitFor("the error page without retry") { viewModel.screenState.value == UiScreenState.Error(showRetry = false) }

        viewModel.onEvent(UiComponentLocalEvent.RetryClicked)
        settle()
        assertEquals(4, requests.size)

        viewModel.onEvent(UiComponentLocalEvent.ReturnToVendorClicked)
        waitFor("the way back") { viewModel.navigateState.value == NavigationEvent.Close }
    }

    @Test
    fun `checkout asks for login before the age check, then for the document`() {
        ageValidation = """{"isRequired":true,"type":"DOCUMENT_ID","documentValidationDeeplink":"renretix://age-validation"}"""
        open()
        val submit = UiComponentLocalEvent.Submit("renretix://checkout?cartId=b-1", null)

        viewModel.onEvent(submit)
        waitFor("the login") { viewModel.navigateState.value == NavigationEvent.Login }

        session.userHash = "h-1"
        viewModel.onLoginResult()
        waitFor("the cart again") { requests.size == 2 && viewModel.screenState.value is UiScreenState.Content }
        viewModel.onEvent(submit)
        waitFor("the document check") {
            viewModel.navigateState.value == NavigationEvent.Deeplink("renretix://age-validation")
        }
    }
    @Test
    fun `a refused reliable age check shows its reason and lets the user change the cart again`() {
        ageValidation = """{"isRequired":true,"type":"RELIABLE"}"""
        ageCheckAnswer = """{"success":false,"data":{"errorDetails":{"message":"The document does not match"}}}"""
        session.userHash = "h-1"
        open()

        viewModel.onEvent(UiComponentLocalEvent.Submit("renretix://checkout?cartId=b-1", null))
        viewModel.onEvent(UiComponentLocalEvent.RequestReliableAgeValidation("12345678", "1990-05-01"))
        waitFor("the refusal") {
            (viewModel.screenState.value as UiScreenState.Content).data.screenMessage?.message ==
                FeedbackMessage.Error.WithMessage("The document does not match")
        }

        register.send("updateItemQuantity", stepper)
        waitFor("the update") { requests.any { it.startsWith("PUT /v1/cart-items/line-1") } }
    }

    @Test
    fun `the cart's other interactions send their change and show the cart again`() {
        open()

        fun sends(what: String, request: String, reload: Boolean = true, action: () -> Unit) {
            val before = requests.size
            action()
            waitFor(what) { requests.drop(before).any { it.startsWith(request.substringBefore(" {")) } }
            if (reload) waitFor("the cart after $what") { requests.drop(before).any { it.startsWith("GET /v1/carts/b-1/components") } }
            val sent = requests.drop(before)
            assertEquals(what, request, sent.first { !it.startsWith("GET") })
        }

        sends("the notes", "PUT /v1/cart-items/line-1/notes {\"notes\":\"No onion\"}", reload = false) {
            register.send("updateNotes", mapOf("callback" to "v1/cart-items/line-1/notes", "text" to "No onion"))
        }
        sends("the occasion", "PUT /v1/carts/b-1/components/occasion {\"occasion\":\"pickup\"}", reload = false) {
            register.send("modalitySwitch", mapOf("targetUrl" to "renretix://cart-x?cartId=b-1", "occasion" to "pickup"))
        }
        waitFor("the switched screen") { viewModel.navigateState.value == NavigationEvent.Deeplink("renretix://cart-x?cartId=b-1") }
        sends("the cutlery", "PUT /v1/carts/b-1/components/cutlery") {
            register.send("updateCutlery", mapOf("targetUrl" to "v1/carts/b-1/components/cutlery"))
        }
        sends("the cross-selling add", "POST /v1/carts/b-1/components/items {\"productId\":\"p-7\",\"quantity\":2.0}") {
            register.send("octa", mapOf("productId" to "p-7", "quantity" to 2))
        }
        sends("the replacement option", "PUT /v1/cart-items/line-1/replacement {\"optionId\":\"refund\"}") {
            viewModel.onEvent(UiComponentLocalEvent.RequestItemReplacementOption(ItemReplacementResult("line-1", "cart", "refund")))
        }
        sends("the pre-order option", "PUT /v1/carts/b-1/components/preorder {\"preOrderDateTime\":{\"date\":\"2026-12-16\"}}") {
            viewModel.onEvent(UiComponentLocalEvent.RequestPreOrderOption(PreOrderResult("occ-1", "2026-12-16", false)))
        }
    }
}
