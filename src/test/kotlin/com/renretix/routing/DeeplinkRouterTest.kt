package com.renretix.routing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.repositories.EventDeeplinkRepository
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.DeeplinkFallbackHandler
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkDelegate
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkHandler
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkViewModel
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup
import com.renretix.routing.businesslogic.legacy.helpers.LegacyReferrerTrackingHelper
import com.renretix.routing.businesslogic.managers.DeeplinkRouterImpl_Factory
import com.renretix.models.models.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {

    class ShopHandler : BaseDeeplinkHandler() {
        var openedShop: String? = null
        override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
            openedShop = queryParams["id"]
        }
        override fun finishActivity(): Boolean = false
    }

    class CartHandler : BaseDeeplinkHandler() {
        var opened = false
        override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
            opened = true
        }
    }

    class CoordinatesService : DeeplinkServiceHandler<String> {
        override suspend fun execute(params: Map<String, String>): String = "0,0"
    }

    /** A feature's registry the way the generated loaders are: the first matching entry wins. */
    private fun registry(vararg entries: Pair<String, Class<*>>) = Parser { url ->
        entries.map { (template, clazz) -> DeepLinkEntry(template, DeepLinkEntry.Type.CLASS, clazz, null) }
            .firstOrNull { it.matches(url) }
    }

    /** An interface whose members answer from the given map (null for any other). */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]
        } as T

    private val shop = ShopHandler()
    private val cart = CartHandler()
    private val saved = mutableListOf<String?>()
    private val legacyLinks = setOf("peya://legacy/orders")

    @Before
    fun startKoin() {
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                factory { shop }
                factory { cart }
            })
        })
    }

    @After
    fun stopKoin() = PeyaGlobalContext.stop()

    private fun router(registries: List<Parser>) = DeeplinkRouterImpl_Factory.newInstance(
        registries,
        LegacyDeeplinkHandler(
            LegacyDeeplinkViewModel(
                answering(),
                answering<AppProperties>(),
                RuntimeEnvironment.getApplication(),
                LegacyActivityDeeplinkSetup(LegacyReferrerTrackingHelper(answering())),
                Session()
            ),
            object : LegacyDeeplinkDelegate {
                override fun supportsUri(data: String) = data in legacyLinks
                override fun dispatchFrom(activity: Activity) = throw UnsupportedOperationException()
            },
            answering(),
            answering<DeeplinkNavigationPerformance>(),
            DeeplinkFallbackHandler(answering())
        ),
        answering<AppProperties>("isAppDebug" to false),
        object : EventDeeplinkRepository {
            override fun saveDeeplink(deeplink: String?, sourceActivity: String?, fromIntent: Boolean?, finishActivity: Boolean?, handler: String?) {
                saved += handler
            }
        },
        answering<DeeplinkNavigationPerformance>()
    )

    private val features = listOf(
        registry("peya://shop/{id}" to ShopHandler::class.java, "peya://location/coordinates" to CoordinatesService::class.java),
        registry("peya://cart" to CartHandler::class.java, "peya://shop/{id}" to CartHandler::class.java)
    )

    private fun activity(data: String? = null): Activity {
        val intent = Intent(Intent.ACTION_VIEW).apply { data?.let { setData(Uri.parse(it)) } }
        return Robolectric.buildActivity(Activity::class.java, intent).get()
    }

    @Test
    fun aLinkGoesToTheHandlerOfTheFirstRegistryThatMatchesItWithTheTemplateParameters() {
        val source = activity()
        router(features).resolveDeeplink(source, "peya://shop/42", false)
        assertEquals("42", shop.openedShop)
        assertFalse(cart.opened)
        assertEquals(listOf(ShopHandler::class.java.name), saved)
        assertFalse(source.isFinishing)
    }

    @Test
    fun aCallWithoutUrlRoutesTheLaunchingIntentAndTheCallerDecidesOnFinishing() {
        val source = activity("peya://cart")
        router(features).resolveDeeplink(source, null, true)
        assertTrue(cart.opened)
        assertTrue(source.isFinishing)
    }

    @Test
    fun onlyScreenEntriesAndTheLegacyLinksCanBeResolved() {
        val router = router(features)
        assertTrue(router.canResolve("peya://shop/7"))
        assertTrue(router.canResolve("peya://legacy/orders"))
        assertFalse(router.canResolve("peya://location/coordinates"))
        assertFalse(router.canResolve("peya://nowhere"))
        assertFalse(router.canResolve(null))
    }

    @Test
    fun theRegistriesThatFeaturesAddLaterAreSearchedToo() {
        val registries = mutableListOf<Parser>()
        val router = router(registries)
        assertFalse(router.canResolve("peya://cart"))
        registries += features[1]
        router.resolveDeeplink(activity(), "peya://shop/3", false)
        assertTrue(cart.opened)
        assertNull(shop.openedShop)
    }
}
