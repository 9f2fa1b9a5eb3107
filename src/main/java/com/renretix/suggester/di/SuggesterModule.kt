/*
 * A Koin module that bridges to Hilt: the service, provider and adapter are fetched from a Hilt
 * entry point on every lookup, while tracking is built directly.
 */
package com.renretix.suggester.di

import com.renretix.suggester.businesslogic.tracking.SuggesterTracking
import com.renretix.suggester.di.entrypoint.SuggesterEntryPoint
import com.renretix.suggester.services.repositories.SuggesterRepository as SuggesterService
import com.renretix.suggester.view.adapter.SuggesterAdapter
import com.renretix.suggester.view.wrapper.SuggesterWrapper as SuggesterProvider
import dagger.hilt.EntryPoints
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// Each dependency is resolved through the app's entry point, using the Android context.
private val suggesterModule = module {
    // androidContext() relies on the context set in SuggesterDI.init; resolving before that fails.
    factory<SuggesterService>{
        EntryPoints.get(androidContext(), SuggesterEntryPoint::class.java).suggesterService()
    }
    factory<SuggesterProvider>{
        EntryPoints.get(androidContext(), SuggesterEntryPoint::class.java).suggesterProvider()
    }
    factory<SuggesterAdapter>{
        EntryPoints.get(androidContext(), SuggesterEntryPoint::class.java).suggesterAdapter()
    }
    // As a factory, each request gets a new SuggesterTracking.
    factory { SuggesterTracking() }
}

/**
 * Exposes the private module so SuggesterDI can load it.
 */
internal fun getSuggesterModule() = suggesterModule
