/*
 * Starts dependency injection with the three modules listed below.
 */
package com.renretix.servicecore.koin

import android.app.Application
import com.renretix.di.startKoinPeya

internal class ServicesDI {
    companion object {
        fun init(app: Application) {
            // application is lateinit, so reading it before init runs throws; its setter is
            // private, so only init assigns it.
            application = app
            startKoinPeya {
                androidContext(app)
                modules(modules)
            }
        }

        lateinit var application: Application
            private set

        val modules =
            listOf(
                serviceCoreModule,
                repositoryModule,
                providerModule,
            )
    }
}
