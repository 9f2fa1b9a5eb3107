package com.renretix.shopdetailweb

import android.app.Activity
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.activities.RenreTix
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web shop's dish link (productConfigurationFromWeb, FoodWebViewDeeplinkModuleLoader's entry for
 * FoodProductConfigDeeplinkHandler): routed as the app's DeeplinkRouterImpl routes it (the registries in the app's
 * "deeplinkHandlers" list, the handler and its FoodProductConfigFlows built by the app's Koin modules), it opens the
 * product page for the result of request 9 with the link's item.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ProductConfigurationFromWebLinkTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theDishLinkOpensTheProductPageOnTheLinksItem() {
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
        @Suppress("DEPRECATION")
        val product = started.intent.getSerializableExtra("extra_menu_product") as MenuProduct
        assertEquals("1101", product.itemId)
    }
}
