package com.renretix.groceries_webview_common

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.groceries_webview_common.view.activities.GroceriesWebviewActivity
import com.renretix.groceries_webview_common.view.customviews.secondlayer.SecondLayerBottomSheetDialog
import com.renretix.groceries_webview_common.view.customviews.sorting.SortingBottomSheetDialog
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel
import com.renretix.groceries_webview_common.view.uimodels.SortOptionUiModel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.testing.descendants
import com.renretix.testing.recreatedWhileShowing
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The groceries web screen's link (groceries-webview/{path}, GroceriesWebViewDeeplinkModuleLoader's entry for
 * GroceriesWebViewDeeplinkHandler), routed as the app's DeeplinkRouterImpl routes it (the registries in the app's
 * "deeplinkHandlers" list, the handler built by the app's Koin modules), opens the groceries web screen, which loads
 * the groceries site's page of the link's path with the user's country and city, the age check's answer (asked of the
 * age_validation_service) and the link's parameters; a groceries shop's link (groceries_shop_detail/{id}) reaches the
 * same screen on the shop's page through the app's internal link its handler forwards. The screen's sheets that are
 * showing when the screen is recreated are built again by the system.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class GroceriesWebViewLinkTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(app)
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theLinkOpensTheGroceriesWebScreenOnItsPage() {
        val link = "https://www.shop-uy.example/groceries-webview/groceries-shop-detail-app?partner_id=301&origin=home"
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Country().apply { id = 3L; code = "uy" })
            selectedCity = City().apply { name = "Montevideo" }
        }
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        // As DeeplinkRouterImpl.findHandler and resolveDeeplink do.
        val entry = app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).filterIsInstance<Parser>()
            .firstNotNullOf { it.parseUri(link) }
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.setTemplateParams(entry.getParameters(link))
        handler.evaluateAndExecute(source, null, link, false, false)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(source).nextStartedActivity
        assertEquals(GroceriesWebviewActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(GroceriesWebviewActivity::class.java, started).setup().get()
        var loaded: String? = null
        idleUntil {
            loaded = descendants(screen.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            loaded != null
        }
        assertEquals(
            "https://web-apps.example/groceries-webview/groceries-shop-detail-app" +
                "?c=.uy&lat=0.0&lng=0.0&city=Montevideo&age_validated=false&address=&cart_id=&partner_id=301&origin=home",
            loaded,
        )
    }

    @Test
    fun theShopLinkReachesTheGroceriesWebScreenOnTheShopsPage() {
        // The groceries shop's link (groceries_shop_detail/{id}, NewVerticalsWebViewDeeplinkHandler), routed by the
        // app's router: its handler forwards the app's internal link of the shop's page to the groceries web screen.
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Country().apply { id = 3L; code = "uy" })
            selectedCity = City().apply { name = "Montevideo" }
        }
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaKoinJavaComponent.get(DeeplinkRouter::class.java)
            .resolveDeeplink(source, "https://www.shop-uy.example/groceries_shop_detail/301?origin=home", false)
        idleUntil { shadowOf(source).peekNextStartedActivity() != null }

        val started = shadowOf(source).nextStartedActivity
        assertEquals(GroceriesWebviewActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(GroceriesWebviewActivity::class.java, started).setup().get()
        var loaded: String? = null
        idleUntil {
            loaded = descendants(screen.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            loaded != null
        }
        // The shop's page of the groceries site (the internal link's path), for the link's shop.
        assertTrue(loaded, loaded!!.startsWith("https://web-apps.example/groceries-shop-detail-app?c=.uy&"))
        assertEquals("301", Uri.parse(loaded).getQueryParameter("partner_id"))
        assertEquals("home", Uri.parse(loaded).getQueryParameter("origin"))
    }

    @Test
    fun theSortingSheetShowingWhenItsScreenIsRecreatedComesBack() {
        val recreated = recreatedWhileShowing { SortingBottomSheetDialog("Sort by", listOf(SortOptionUiModel("price", "Lowest price", true))).show(it, "sheet") }
        val sheet = recreated.findFragmentByTag("sheet") as SortingBottomSheetDialog
        assertTrue(sheet.requireDialog().isShowing)
    }

    @Test
    fun theCategoriesSheetShowingWhenItsScreenIsRecreatedComesBack() {
        val recreated = recreatedWhileShowing { SecondLayerBottomSheetDialog("Categories", listOf(SecondLayerCategoryUiModel("c-1", "Drinks"))).show(it, "sheet") }
        val sheet = recreated.findFragmentByTag("sheet") as SecondLayerBottomSheetDialog
        assertTrue(sheet.requireDialog().isShowing)
    }
}
