package com.renretix.groceries_product_detail

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_product_detail.di.GroceriesProductDetailDI
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.testing.retrofitGeneratorOn
import com.renretix.testing.tap
import java.lang.reflect.Proxy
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
import org.robolectric.shadows.ShadowActivity

/**
 * A product link, as
 * GroceriesProductDetailDI registers its handler, opens the product page for the link's shop,
 * product and cart (its Base64 destination decoded, an undecodable one dropped); the page loads
 * the product and puts it in the cart, closing with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesProductPageTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val deeplinkHandlers = mutableListOf<Any>()

    private fun start() {
        val generator = retrofitGeneratorOn(server)
        val cartRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroceriesCartRepository::class.java)) { _, _, _ ->
            null
        } as GroceriesCartRepository
        val fwfExecutor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, _, _ ->
            null
        } as FwfExecutor
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { deeplinkHandlers }
                single { generator }
                single { cartRepository }
                single { fwfExecutor }
            })
        }
        GroceriesProductDetailDI.start(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun openLink(url: String): ShadowActivity.IntentForResult {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val entry = deeplinkHandlers.filterIsInstance<Parser>().firstNotNullOf { it.parseUri(url) }
        // Built as the app's router builds a matched entry's handler.
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.evaluateAndExecute(source, null, url, false, false)
        var started: ShadowActivity.IntentForResult? = null
        awaitUntil { shadowOf(source).nextStartedActivityForResult?.also { started = it } != null }
        return started!!
    }

    @Test
    fun `a product link opens the page and the page puts the product in the cart`() {
        start()
        server.enqueue(MockResponse().setBody(PRODUCT))
        server.enqueue(MockResponse().setBody("""{"operationResult":{"result":"SUCCESS"},"tracking":[]}"""))
        val destination = Base64.encodeToString("shopapp://cart".toByteArray(), Base64.NO_WRAP)

        val started = openLink(
            "https://www.shop-ar.example/groceries/productConfiguration?productSku=12&vendorId=3&cartId=c-1&origin=cart&path=$destination"
        )

        assertEquals(ComposeProductDetailActivity::class.java.name, started.intent.component?.className)
        assertEquals(1, started.requestCode)
        assertEquals(3L, started.intent.getLongExtra("shopId", -1))
        assertEquals(12L, started.intent.getLongExtra("productId", -1))
        assertEquals("c-1", started.intent.getStringExtra("cartGuid"))
        assertEquals("cart", started.intent.getStringExtra("origin"))
        assertEquals("shopapp://cart", started.intent.getStringExtra("path"))

        val page = Robolectric.buildActivity(ComposeProductDetailActivity::class.java, started.intent).setup().get()
        awaitUntil { server.requestCount == 1 && page.findViewById<TextView>(R.id.button_upsert_to_cart).text.isNotEmpty() }
        assertEquals("/groceries/product-configuration?productId=12&vendorId=3&cartId=c-1", server.takeRequest().path)
        assertEquals("Add $ 1.20", page.findViewById<TextView>(R.id.button_upsert_to_cart).text.toString())

        tap(page.window.decorView, "Add $ 1.20")
        awaitUntil { page.isFinishing }

        assertEquals("""{"quantity":1,"notes":""}""", server.takeRequest().body.readUtf8())
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun `a link whose destination is no Base64 opens the page without one`() {
        start()

        val started = openLink("shopapp://groceries/productConfiguration?productSku=12&vendorId=3&path=%25%25")

        assertEquals(ComposeProductDetailActivity::class.java.name, started.intent.component?.className)
        assertEquals("", started.intent.getStringExtra("path"))
        assertEquals("", started.intent.getStringExtra("cartGuid"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `the page refuses to open without its parameters`() {
        Robolectric.buildActivity(ComposeProductDetailActivity::class.java).create()
    }

    private companion object {
        const val PRODUCT =
            """{"basicInfo":{"title":"Milk 1L"},"pricing":{"price":"$ 1.20","oldPrice":"","strike":false},
               "quantity":{"label":"Units","description":"","units":1,"maxQuantity":5,"callBackUrl":"q/1","hashKey":"h-1"},
               "cartButton":{"label":"Add $ 1.20","callBackUrl":"u/1"},"tracking":[]}"""
    }
}
