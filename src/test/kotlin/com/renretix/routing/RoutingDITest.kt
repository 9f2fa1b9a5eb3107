package com.renretix.routing

import android.app.Application
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.di.RoutingDI
import com.renretix.routing.di.hilt.HiltProviderToKoin
import com.renretix.routing.di.hilt.ProvidesModule
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutingDITest.GraphApplication::class)
class RoutingDITest {

    /** An application holding a singleton graph, as the Hilt application does. */
    class GraphApplication : Application(), GeneratedComponentManager<Any> {
        val handlers: List<Parser> = ProvidesModule().providesDeeplinkHandlerList()
        val router = proxy<DeeplinkRouter>()
        val serviceRouter = proxy<DeeplinkServiceRouter>()
        private val graph = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(HiltProviderToKoin::class.java, GeneratedComponent::class.java),
        ) { _, method, _ ->
            when (method.name) {
                "getDeeplinkHandlerList" -> handlers
                "getDeeplinkRouter" -> router
                "getDeeplinkServiceRouter" -> serviceRouter
                else -> null
            }
        }

        override fun generatedComponent(): Any = graph

        private inline fun <reified T> proxy(): T =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }

    @After
    fun stop() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    @Test
    fun routingsKoinModulesHandOutTheGraphsRouterAndTheFeaturesDeeplinkRegistries() {
        val app = RuntimeEnvironment.getApplication() as GraphApplication
        RoutingDI.init(app)

        val koin = PeyaGlobalContext.get().koin
        assertSame(app.router, koin.get<DeeplinkRouter>())
        assertSame(app.serviceRouter, koin.get<DeeplinkServiceRouter>())
        assertSame(app.handlers, koin.get<List<Parser>>(named(RoutingDI.DEEPLINK_HANDLERS)))
    }
}
