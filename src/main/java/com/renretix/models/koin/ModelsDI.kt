package com.renretix.models.koin

import android.app.Application
import com.renretix.di.startKoinPeya

class ModelsDI {

    companion object {
        private val internalModules = listOf(
            getSingletonsModules(),
            repositoryModule,
            dataSourceModule
        )

        /**
         * Hands the three module lists to startKoinPeya; androidContext lets definitions resolve
         * the app Context.
         */
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(internalModules)
            }
        }
    }
}
