/*
 * Starts Koin through startKoinPeya, binding the Application as Android context and loading the
 * five modules listed below.
 */
package com.renretix.core.di

import android.app.Application
import com.renretix.di.startKoinPeya

object PeyaCoreDI {
    private val modules = listOf(
        adaptersModule,
        componentSharedDependencies,
        baseSharedComponentModules,
        sharedViewModels,
        servicesModule,
    )

    fun init(app: Application) {
        startKoinPeya {
            androidContext(app)
            // The this@PeyaCoreDI qualifier makes the argument the object's own list inside the
            // startKoinPeya block.
            modules(this@PeyaCoreDI.modules)
        }
    }
}
