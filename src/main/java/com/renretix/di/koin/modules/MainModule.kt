/*
 * Exposes objects built by the Hilt graph to Koin. Each definition looks up the HiltProviderToKoin
 * entry point from the Android context and returns what its matching getter gives, so Hilt must be
 * set up before Koin resolves any of these types.
 */
package com.renretix.di.koin.modules

import android.content.SharedPreferences
import com.renretix.commons.flows.NotificationRedirectFlows
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.services.core.connection.ChannelConnectionProvider
import com.renretix.services.core.connection.ConnectionManagerProvider
import dagger.hilt.EntryPoints
import org.koin.dsl.module

val mainModule = module {
    // Because this is a factory, the entry-point lookup runs again each time Koin resolves this
    // type.
    factory<NotificationRedirectFlows> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getNotificationRedirectFlows()
    }
    // Single keeps the first SharedPreferences fetched, so later Koin lookups reuse it without
    // asking Hilt again.
    single<SharedPreferences> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getSharedPreferences()
    }
    factory<ChannelConnectionProvider> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getChannelConnectionProvider()
    }
    factory<ConnectionManagerProvider> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getConnectionManagerProvider()
    }
}
