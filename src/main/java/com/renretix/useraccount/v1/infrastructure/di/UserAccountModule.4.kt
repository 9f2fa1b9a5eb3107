package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.common.resources.PhoneLoginResourceWrapper
import com.renretix.useraccount.common.resources.ResourceWrapper
import com.renretix.useraccount.common.resources.ResourceWrapperImpl
import com.renretix.useraccount.services.apiclient.ComplianceApiClient
import com.renretix.useraccount.services.apiclient.PasswordApiClient
import com.renretix.useraccount.v1.infrastructure.apiClients.AuthClient
import com.renretix.useraccount.v2.delivery.landing.resources.LandingResourceWrapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Pulls the factory's only argument from the resolving Koin scope, so that dependency must be
 * registered in a loaded module or resolution fails at call time.
 */
private fun Scope.createApiClient(): AuthClient = AuthClientFactory.createAuthClient(get())

val commonModule: Module = module {
    // Single, so every consumer shares one dispatcher provider instance across the app.
    single<DispatcherProvider> { DefaultDispatcherProvider() }
    // Factory, so each injection gets a new wrapper bound to the application context and a second
    // resolved dependency.
    factory<ResourceWrapper> { ResourceWrapperImpl((androidApplication()), get()) }
    factory<LandingResourceWrapper> { LandingResourceWrapper((androidApplication()), get()) }
    factory<PhoneLoginResourceWrapper> { PhoneLoginResourceWrapper((androidApplication()), get()) }
}

val apiClientsModule: Module = module {
    // Built through the shared RetrofitGenerator on every request; a RetrofitGenerator definition
    // must exist in another loaded module.
    factory<ComplianceApiClient> {
        get<RetrofitGenerator>().createRetrofit(ComplianceApiClient::class.java)
    }

    factory<PasswordApiClient> {
        get<RetrofitGenerator>().createRetrofit(PasswordApiClient::class.java)
    }
}

/**
 * Each module's content comes from a separately defined declaration, so these modules contain only
 * what those declarations register.
 */
val dataSourcesModule: Module = module(moduleDeclaration = dataSourcesModuleDefinition)
val repositoriesModule: Module = module(moduleDeclaration = repositoriesModuleDefinition)
val handlersModule: Module = module(moduleDeclaration = handlersModuleDefinition)
val useCasesModule: Module = module(moduleDeclaration = useCasesModuleDefinition)
val viewModelsModule: Module = module(moduleDeclaration = viewModelsModuleDefinition)
val othersModule: Module = module(moduleDeclaration = othersModuleDefinition)
