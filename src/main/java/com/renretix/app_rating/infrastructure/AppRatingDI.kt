/*
 * Wires the app rating feature into Koin. It appends a deeplink loader to a shared list of
 * handlers found under a named qualifier, then starts Koin with this feature's modules.
 */
package com.renretix.app_rating.infrastructure

import android.app.Application

import com.renretix.app_rating.deeplink.AppRatingDeeplinkModuleLoader
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya

import org.koin.core.qualifier.named

class AppRatingDI {
    companion object {
        fun init(application: Application) {
            val qualifier = named("deeplinkHandlers")
            // Relies on a list already registered under this qualifier in the Koin instance
            // returned by getKoin.
            val handlers = application.getKoin().get<MutableList<Any>>(qualifier)
            handlers.add(AppRatingDeeplinkModuleLoader())

            startKoinPeya {
                androidContext(application.applicationContext)
                modules(AppRatingModule.all)
            }
        }
    }
}
