package com.renretix.shopdetailweb

import android.app.Activity
import android.os.Looper
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.getKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager
import com.renretix.testing.StandInOnTheApp
import com.renretix.testing.texts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web shop's dish link (productConfigurationFromWeb, FoodWebViewDeeplinkModuleLoader's entry for
 * FoodProductConfigDeeplinkHandler): routed as the app's DeeplinkRouterImpl routes it (the registries in the app's
 * "deeplinkHandlers" list, the handler and its FoodProductConfigFlows built by the app's Koin modules), it opens the
 * product page for the result of request 9 with the link's item; the page, under the web shop's flag, fetches the
 * product by that item id (ProductDetailViewModel.fetchProduct, productdetail's ProductConfigService) and shows it
 * with its options, against the backend stand-in.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class ProductConfigurationFromWebLinkTest : StandInOnTheApp() {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun enterTheWebShop() {
        BaseInitializedActivity.initialized = true
        // The web shop's flag on (the link comes only from the web shop), as the flags service stores it, and the
        // user in the shop.
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature(FoodWebViewManager.AND_SHOPDETAIL_MIX_MODE, true) { }
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop =
            Shop().apply { id = 101; name = "Pizzeria Rambla" }
    }

    @After
    fun tearDown() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop = null
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun theDishLinkOpensTheProductPageShowingTheLinksDish() {
        val link = "https://www.shop-uy.example/productConfigurationFromWeb?restaurantId=101&itemId=1101"
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        // As DeeplinkRouterImpl.findHandler and resolveDeeplink do.
        val entry = app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).filterIsInstance<Parser>()
            .firstNotNullOf { it.parseUri(link) }
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.setTemplateParams(entry.getParameters(link))
        handler.evaluateAndExecute(source, null, link, false, false)

        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(ProductDetailActivity::class.java.name, started.intent.component!!.className)
        assertEquals(9, started.requestCode)
        val page: Activity = Robolectric.buildActivity(ProductDetailActivity::class.java, started.intent).setup().get()
        val until = System.currentTimeMillis() + 20_000
        while ("Extras" !in texts(page.window.decorView) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), listOf("Mozzarella pizza", "420", "Size", "Extras").all { it in shown })
    }

}
