/*
 * Registers this module with Koin. init adds a deeplink module loader to a named, shared handler
 * list, then starts Koin with the Application as the Android context and four module definitions.
 */
package com.renretix.location_core.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.location_core.deeplinks.LocationCoreDeeplinkModuleLoader
import org.koin.core.qualifier.named

class LocationCoreDI {

    companion object {

        /**
         * The list lookup runs before startKoinPeya in this method, so app.getKoin() must already
         * define that named list when init is called.
         */
        fun init(app: Application) {
            // The service links' loader joins the shared "deeplinkHandlers" list of the started root Koin scope.
            app.getKoin().get<MutableList<Any>>(qualifier = named("deeplinkHandlers")).add(LocationCoreDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(app)
                modules(
                    listOf(
                        repositoriesModule,
                        useCasesModule,
                        managersModule,
                        deeplinksModule
                    )
                )
            }
        }

    }

}
