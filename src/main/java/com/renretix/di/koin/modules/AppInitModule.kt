/*
 * Koin module that registers the Adjust-backed external tracker and an InitializationManager taken
 * from Hilt, both as singletons.
 */
package com.renretix.di.koin.modules

import com.renretix.commons.flows.InitializationManager
import com.renretix.di.ext.androidApplication
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.tracking.AdjustTracker
import com.renretix.tracking.ExternalTracker
import dagger.hilt.EntryPoints
import org.koin.dsl.module

val appInitModule = module {
    single<ExternalTracker> { AdjustTracker(androidApplication()) }
    single<InitializationManager> {
        // Hilt's entry point must be usable on the application context when this is first
        // resolved; Koin then caches the result.
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getInitializationManager()
    }
}
