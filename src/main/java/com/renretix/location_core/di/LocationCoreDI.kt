package com.renretix.location_core.di

import android.app.Application
import com.renretix.di.startKoinPeya

/**
 * Koin bootstrap for this module, run with the application context.
 */
class LocationCoreDI {

    companion object {

        fun init(app: Application) {
            // The listed modules load together, so a definition in one may depend on the others.
            startKoinPeya {
                androidContext(app)
                modules(
                    listOf(
                        repositoriesModule,
                        useCasesModule,
                        managersModule
                    )
                )
            }
        }

    }

}
