/*
 * Starts the routing module's Koin container: init first stores the Application in RoutingContext,
 * then starts Koin through startKoinPeya with both dependency modules.
 */
package com.renretix.routing.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.routing.di.hilt.RoutingContext

class RoutingDI {

    companion object {

        fun init(app: Application) {
            RoutingContext.application = app
            startKoinPeya {
                androidContext(app)
                modules(listOf(providedDependencies, internalDependencies))
            }
        }

        /**
         * Qualifier name shared by ProvidesModule and HiltProviderToKoin, so both point at the
         * same deeplink Parser list.
         */
        const val DEEPLINK_HANDLERS = "deeplinkHandlers"
    }
}
