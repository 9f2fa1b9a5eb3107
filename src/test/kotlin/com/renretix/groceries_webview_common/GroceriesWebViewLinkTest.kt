package com.renretix.groceries_webview_common

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.groceries_webview_common.view.activities.GroceriesWebviewActivity
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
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
import java.time.Duration

/**
 * The groceries web screen's link (groceries-webview/{path}, GroceriesWebViewDeeplinkModuleLoader's entry for
 * GroceriesWebViewDeeplinkHandler), routed as the app's DeeplinkRouterImpl routes it (the registries in the app's
 * "deeplinkHandlers" list, the handler built by the app's Koin modules), opens the groceries web screen, which loads
 * the groceries site's page of the link's path with the user's country and city, the age check's answer (asked of the
 * age_validation_service) and the link's parameters.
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

    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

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
                "?c=.uy&lat=0.0&lng=0.0&city=Montevideo&age_validated=false&address=null&cart_id=&partner_id=301&origin=home",
            loaded,
        )
    }
}
