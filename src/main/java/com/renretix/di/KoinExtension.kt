package com.renretix.di

import koinstore.KoinApplicationStore
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

/**
 * Starts Koin only on the first call; later calls reuse the stored application and only add
 * properties and modules, so their level and context are ignored.
 */
fun startKoinPeya(configuration: KoinConfig.() -> Unit) {
    val koinConfig = KoinConfig().apply(configuration)
    if (KoinApplicationStore.findApplication() == null) {
        startKoin {
            androidLogger(koinConfig.level)
            // Throws on the first start when no androidContext was configured.
            androidContext(
                koinConfig.androidContext ?: throw Exception("androidContext must be set in startKoinPeya")
            )
            properties(koinConfig.properties)
            modules(koinConfig.modules)
        }.also(KoinApplicationStore::saveApplication)
    } else {
        val app = KoinApplicationStore.requireApplication()
        koinConfig.properties.let(app::properties)
        app.modules(koinConfig.modules)
    }
}
