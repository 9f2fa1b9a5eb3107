/*
 * Tells Hilt which concrete class to inject for each deeplink routing interface in the
 * application-wide singleton component. Each abstract @Binds method maps one interface to one
 * implementation and has no body. Hilt must be able to build every implementation on its own, for
 * example through an @Inject constructor, because no instance is created here. HiltProviderToKoin
 * reads the router, navigation performance and service router through these bindings.
 */
package com.renretix.routing.di.hilt

import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkMatcher
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DefaultDeeplinkServiceRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.performance.DeeplinkServicePerformance
import com.renretix.routing.businesslogic.deeplink.asservice.domain.performance.DeeplinkServicePerformanceImpl
import com.renretix.routing.businesslogic.deeplink.asservice.infrastructure.AirbnbDeeplinkMatcher
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformanceImpl
import com.renretix.routing.businesslogic.managers.DeeplinkRouterImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {

    /**
     * These bindings carry no scope annotation, so Dagger creates a new instance for each
     * injection unless the implementation class has a scope of its own.
     */
    @Binds
    abstract fun providesDeeplinkRouter(deeplinkRouter: DeeplinkRouterImpl): DeeplinkRouter

    @Binds
    abstract fun providesDeeplinkNavigationPerformance(deeplinkNavigationPerformance: DeeplinkNavigationPerformanceImpl): DeeplinkNavigationPerformance

    @Binds
    abstract fun providesDeeplinkServiceRouter(deeplinkServiceRouter: DefaultDeeplinkServiceRouter): DeeplinkServiceRouter

    /**
     * Any DeeplinkMatcher request gets AirbnbDeeplinkMatcher, so changing the matching engine only
     * means changing this target.
     */
    @Binds
    abstract fun providesDeeplinkMatcher(deeplinkMatcher: AirbnbDeeplinkMatcher): DeeplinkMatcher

    @Binds
    abstract fun providesDeeplinkServicePerformance(deeplinkServicePerformance: DeeplinkServicePerformanceImpl): DeeplinkServicePerformance
}
