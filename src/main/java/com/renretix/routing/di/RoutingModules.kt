package com.renretix.routing.di

import com.airbnb.deeplinkdispatch.Parser
import com.renretix.di.ext.androidContext
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance
import com.renretix.routing.di.RoutingDI.Companion.DEEPLINK_HANDLERS
import com.renretix.routing.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Routing's singletons of the Hilt graph, so Koin hands out the same instances as injection does. */
private fun Scope.routingGraph(): HiltProviderToKoin =
    EntryPoints.get(androidContext(), HiltProviderToKoin::class.java)

/**
 * The deeplink registries that the feature modules provide: each feature adds its loader to this
 * list, the very list that the router and the service matcher search.
 */
internal val providedDependencies = module {
    single<List<Parser>>(named(DEEPLINK_HANDLERS)) { routingGraph().deeplinkHandlerList }
}

/** Routing's own services for the screens and features that resolve them through Koin. */
internal val internalDependencies = module {
    single<DeeplinkRouter> { routingGraph().deeplinkRouter }
    single<DeeplinkNavigationPerformance> { routingGraph().deeplinkNavigationPerformance }
    single<DeeplinkServiceRouter> { routingGraph().deeplinkServiceRouter }
}
