package com.renretix.suggester.di

import com.renretix.suggester.view.adapter.SuggesterAdapter
import common.getEntryPoint
import entrypoint.SuggesterEntryPoint
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import provider.SuggesterProvider
import service.SuggesterService

// Each dependency is resolved through the app's entry point, using the Android context.
private val suggesterModule = module {
    // Bound as factories, so every injection asks the entry point again and Koin keeps no instance
    // of its own.
    factory<SuggesterService>{
        getEntryPoint(SuggesterEntryPoint::class.java, androidContext()).suggesterService()
    }
    factory<SuggesterProvider>{
        getEntryPoint(SuggesterEntryPoint::class.java, androidContext()).suggesterProvider()
    }
    factory<SuggesterAdapter>{
        getEntryPoint(SuggesterEntryPoint::class.java, androidContext()).suggesterAdapter()
    }
}

/**
 * Exposes the private module definition to SuggesterDI without making it public.
 */
internal fun getSuggesterModule() = suggesterModule
