package com.renretix.vertical_search

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import com.renretix.R
import com.renretix.baseui.di.ApplicationHolder
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.groceries_and_shops_commons.commons.VerticalSearchFlow
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.vertical_search.deeplinks.ProductDetailDeeplinkHandler
import com.renretix.vertical_search.di.verticalSearchModule
import com.renretix.vertical_search.view.activities.VerticalSearchActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search inside a vertical as VerticalSearchDI's module joins it: the flow opens the search page, a product
 * chosen on the page opens its shop at that product, and the //product_detail deeplink does the same from a link.
 */
@RunWith(RobolectricTestRunner::class)
class VerticalSearchScreenTest {

    /** Each shop detail opening: its shop id, vertical and the navigation argument the caller built. */
    private val openedShops = mutableListOf<Triple<Long, String, ShopDetailNavArg>>()

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

    @Before
    fun setUp() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        val shopDetailFlows = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShopDetailFlows::class.java)) { _, method, args ->
            if (method.name == "startShopDetail" && args.size == 4 && args[1] is Long) {
                @Suppress("UNCHECKED_CAST")
                val arg = args[3] as ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder
                openedShops += Triple(args[1] as Long, args[2] as String, ShopDetailNavArg.Builder().arg().build())
            }
            null
        } as ShopDetailFlows
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(
                verticalSearchModule,
                module {
                    single<ReportHandlerInterface> { ReportHandlerImpl() }
                    single { shopDetailFlows }
                    single<AppProperties> { unused() }
                    single<LocationDataRepository> { unused() }
                    single<DeeplinkServiceRouter> { unused() }
                },
            ))
        }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the flow opens the given search page, and a product chosen on it opens its shop at that product`() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaGlobalContext.get().koin.get<VerticalSearchFlow>()
            .navigateToVerticalSearch(source, "GROCERIES", "milk", "Market", false, "https://search.example/q?text=milk")
        val intent = shadowOf(source).nextStartedActivity
        assertEquals(VerticalSearchActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(VerticalSearchActivity::class.java, intent).setup().get()
        idle()
        val webView = screen.findViewById<WebView>(R.id.vertical_search_web_view)
        assertEquals("https://search.example/q?text=milk", shadowOf(webView).lastLoadedUrl)

        val page = shadowOf(webView).getJavascriptInterface("VerticalSearchWebEvents")
        val send = page.javaClass.getMethod("send", String::class.java)
        send.invoke(page, """{"event":"productClicked","payload":{"legacyId":7,"vendorId":5}}""")
        idle()
        val (shopId, businessType, arg) = openedShops.single()
        assertEquals(5L, shopId)
        assertEquals("GROCERIES", businessType)
        assertEquals(7L, arg.productId)
        assertEquals("vertical_search", arg.origin)

        send.invoke(page, """{"event":"goBack"}""")
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `the product detail link opens the shop at the product with the campaigns of its payload, or without them when the payload is broken`() {
        val handler = PeyaGlobalContext.get().koin.get<ProductDetailDeeplinkHandler>()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val product = """{"legacyId":7,"vendorId":5,"campaigns":[{"id":"c-1"}]}"""
        val payload = Uri.encode(Base64.encodeToString(product.toByteArray(), Base64.NO_WRAP))
        val link = "renretix://product_detail?restaurantId=5&businessType=PHARMACY&productId=7&origin=push"

        handler.evaluateAndExecute(source, null, "$link&payload=$payload", false, false)
        handler.evaluateAndExecute(source, null, "$link&payload=not-base64!", false, false)

        val (first, second) = openedShops
        assertEquals(5L, first.first)
        assertEquals("PHARMACY", first.second)
        assertEquals(7L, first.third.productId)
        assertEquals("push", first.third.origin)
        assertTrue(first.third.campaignsJson!!.contains("c-1"))
        assertNull(second.third.campaignsJson)
    }
}
