/*
 * Starts the dependency container with the application context and the action, delivery and
 * repository Koin modules, all through startKoinPeya.
 */
package com.renretix.quix.delivery.di

import android.app.Application
import com.renretix.di.startKoinPeya
import org.koin.core.module.Module

object QuixDI {
    private val modules: List<Module> = listOf(
        actionModule,
        deliveryModules,
        repositoryModule
    )

    @JvmStatic
    fun init(application: Application) {
        startKoinPeya {
            androidContext(application)
            modules(modules)
        }
    }
}
