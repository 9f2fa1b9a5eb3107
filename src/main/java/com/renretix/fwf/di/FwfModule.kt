/*
 * Registers the executor and the deeplink router by delegating to the dependency provider, and
 * exposes the module through a public getter.
 */
package com.renretix.fwf.di

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import dependencies.FwfDependencyProvider
import org.koin.dsl.module
import routing.DeeplinkRouter

/**
 * Koin module for FWF-specific service registrations.
 */
private val fwfModule = module {
    // These are factories, so each get asks the provider again, and the provider has to be
    // registered in another loaded module.
    factory<FwfExecutor> {
        get<FwfDependencyProvider>().provideFwfExecutor()
    }

    factory<DeeplinkRouter> {
        get<FwfDependencyProvider>().provideDeeplinkRouter()
    }
}

fun getFwfModule() = fwfModule
