/*
 * Starts Koin for the stamps feature by registering the core and view model modules along with the
 * application context through startKoinPeya.
 */
package com.renretix.stamps.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.stamps.di.modules.stampsCoreModule
import com.renretix.stamps.di.modules.stampsViewModels
import org.koin.core.module.Module

class StampsDI {
    companion object {
        private val modules = mutableListOf<Module>().apply {
            add(stampsCoreModule)
            add(stampsViewModels)
        }

        /**
         * Returns the same mutable list, not a copy.
         */
        internal fun getModules() = modules

        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(getModules())
            }
        }
    }
}
