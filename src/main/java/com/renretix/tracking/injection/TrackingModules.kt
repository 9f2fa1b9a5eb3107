package com.renretix.tracking.injection

import com.renretix.tracking.di.HiltProviderToKoin
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.perseus.PerseusManager
import dagger.hilt.EntryPoints
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin side of the tracking module: the Hilt-built singletons, handed out through the
 * HiltProviderToKoin entry point so both containers share one instance.
 */
fun trackingModules(): List<Module> = listOf(
    module {
        single<Sender> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getSender() }
        single<GoogleAnalyticsTrackingHelper> {
            EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getGoogleAnalyticsTrackingHelper()
        }
        single<PerseusManager> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getPerseusManager() }
    }
)
