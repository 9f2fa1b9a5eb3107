/*
 * Bridges Hilt-managed objects into Koin: each definition looks up the Hilt entry point when Koin
 * resolves it and returns whatever that entry point yields. None of these lambdas run when the
 * module loads, so Hilt's component must exist before Koin injects any of these types.
 */
package com.renretix.di.koin.modules

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.di.DependenciesNotifier
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.global.PersonalizationManagerI
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.utils.preferences.PreferencesRepository
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver
import com.renretix.servicecore.internal.core.ServiceProperties
import dagger.hilt.EntryPoints
import org.koin.dsl.module

// Exposes Hilt-provided bindings to Koin through the HiltProviderToKoin entry point.
val baseModules = module {
    // A single definition calls Hilt once, and Koin then hands that same instance to every
    // consumer, even if Hilt's own scoping would give out new ones.
    single<AppProperties> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getAppProperties() }

    single<ServiceProperties> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getServiceProperties() }

    // A factory definition calls Hilt on every injection, so whether callers share an instance
    // depends only on how the Hilt binding is scoped.
    factory<ApplicationFlows> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getApplicationFlows() }

    single<UserProperties> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getUserProperties() }

    factory<PersonalizationManagerI> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getPersonalizationManager() }

    factory<DependenciesNotifier> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getDependenciesNotifier() }

    single<NavigationCommandI> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getNavigationCommandI() }

    single<UserSessionManager> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getUserSessionManager() }

    factory<SessionProperties> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getSessionProperties() }

    single<DeeplinkLegacyNavigationResolver> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getDeeplinkLegacyNavigationResolver() }

    // Each lambda fetches the entry point anew, and no definition reuses another's lookup.
    single<PreferencesRepository> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getPreferencesRepository() }
}
