/*
 * Exposes Hilt singletons to code that Hilt does not inject itself. The accessor is taken from the
 * application through Hilt's entry point lookup, and each property getter then resolves its
 * binding from the SingletonComponent graph. Interface-typed members resolve through BindsModule
 * or other modules, and the Parser list resolves through ProvidesModule.
 */
package com.renretix.routing.di.hilt

import com.airbnb.deeplinkdispatch.Parser
import com.renretix.commons.di.DependenciesNotifier
import com.renretix.commons.flows.InitializationManager
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver
import com.renretix.routing.di.RoutingDI.Companion.DEEPLINK_HANDLERS

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {

    val applicationFlows: ApplicationFlows
    val deeplinkLegacyNavigationResolver: DeeplinkLegacyNavigationResolver
    val deeplinkRouter: DeeplinkRouter
    val deeplinkNavigationPerformance: DeeplinkNavigationPerformance
    val deeplinkServiceRouter: DeeplinkServiceRouter
    val sessionProperties: SessionProperties
    val userProperties: UserProperties
    val appProperties: AppProperties
    val initializationManager: InitializationManager
    val dependenciesNotifier: DependenciesNotifier

    @get:Named(DEEPLINK_HANDLERS)
    val deeplinkHandlerList: List<@JvmSuppressWildcards Parser>
}
