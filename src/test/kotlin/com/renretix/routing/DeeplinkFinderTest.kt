package com.renretix.routing

import android.app.Activity
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.DeeplinkHandlerFactory
import com.renretix.routing.businesslogic.managers.DeeplinkFinderImpl
import com.renretix.routing.businesslogic.managers.DeeplinkModules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import javax.inject.Provider

class DeeplinkFinderTest {

    class ShopHandler : BaseDeeplinkHandler() {
        override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) = Unit
    }

    class CartHandler : BaseDeeplinkHandler() {
        override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) = Unit
    }

    class CoordinatesService : DeeplinkServiceHandler<String> {
        override suspend fun execute(params: Map<String, String>): String = "0,0"
    }

    private fun registry(vararg entries: Pair<String, Class<*>>) = Parser { url ->
        entries.map { (template, clazz) -> DeepLinkEntry(template, DeepLinkEntry.Type.CLASS, clazz, null) }
            .firstOrNull { it.matches(url) }
    }

    private val shop = ShopHandler()
    private val cart = CartHandler()
    private val coordinates = CoordinatesService()

    private fun finder(
        hiltRegistries: Set<Parser> = emptySet(),
        registries: List<Parser> = listOf(
            registry(
                "peya://shop/{id}" to ShopHandler::class.java,
                "peya://unregistered" to CartHandler::class.java,
                "peya://location/coordinates" to CoordinatesService::class.java
            )
        ),
        handlers: Map<Class<out BaseDeeplinkHandler>, Provider<BaseDeeplinkHandler>> =
            mapOf(ShopHandler::class.java to Provider<BaseDeeplinkHandler> { shop })
    ) = DeeplinkFinderImpl(
        DeeplinkModules(registries),
        hiltRegistries,
        handlers,
        mapOf(CoordinatesService::class.java to Provider<DeeplinkServiceHandler<*>> { coordinates }),
        DeeplinkHandlerFactory()
    )

    @Test
    fun aScreenLinkGoesToItsHandlerAndAServiceLinkToItsService() {
        assertSame(shop, finder().findHandler("peya://shop/12"))
        assertSame(coordinates, finder().findService("peya://location/coordinates"))
    }

    @Test
    fun aLinkOfTheOtherKindDoesNotMatch() {
        assertEquals("InvalidDeepLinkHandler", finder().findHandler("peya://location/coordinates").javaClass.simpleName)
        assertNull(finder().findService("peya://shop/12"))
    }

    @Test
    fun missingUnmatchedOrUnregisteredLinksGetTheFallbackHandlers() {
        val finder = finder()
        assertEquals("InvalidDeepLinkHandler", finder.findHandler(null).javaClass.simpleName)
        assertEquals("InvalidDeepLinkHandler", finder.findHandler("peya://nowhere").javaClass.simpleName)
        assertEquals("InvalidDeepLinkHandler", finder.findHandler("peya://unregistered").javaClass.simpleName)
    }

    @Test
    fun theInjectedRegistriesAreSearchedBeforeTheOthers() {
        val hilt = setOf(registry("peya://shop/{id}" to CartHandler::class.java))
        val handlers = mapOf(
            ShopHandler::class.java to Provider<BaseDeeplinkHandler> { shop },
            CartHandler::class.java to Provider<BaseDeeplinkHandler> { cart }
        )
        assertSame(cart, finder(hiltRegistries = hilt, handlers = handlers).findHandler("peya://shop/12"))
    }
}
