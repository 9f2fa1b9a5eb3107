/*
 * Applies the caller's block to a new KoinConfig, then starts Koin and stores it in
 * PeyaGlobalContext on first use, or adds the properties and modules to the stored application
 * later.
 */
package com.renretix.di

import com.renretix.di.context.PeyaGlobalContext
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

fun startKoinPeya(configuration: KoinConfig.() -> Unit) {
    val koinConfig = KoinConfig().apply(configuration)
    if (PeyaGlobalContext.getOrNull() == null) {
        startKoin {
            // Converted by name, so valueOf throws if a Level has no Koin match.
            androidLogger(org.koin.core.logger.Level.valueOf(koinConfig.level.name))
            androidContext(
                koinConfig.androidContext ?: throw Exception("androidContext must be set in startKoinPeya")
            )
            properties(koinConfig.properties)
            modules(koinConfig.moduleList)
        }.also(PeyaGlobalContext::start)
    } else {
        val app = PeyaGlobalContext.get()
        koinConfig.properties.let(app::properties)
        app.modules(koinConfig.moduleList)
    }
}
