/*
 * Gathers the food cart feature's Koin modules into one list and starts Koin with them, bound to
 * the given Application.
 */
package com.renretix.food_cart.di

import android.app.Application
import com.renretix.di.startKoinPeya
import org.koin.core.module.Module

/**
 * Entry point to start Koin for the food cart feature.
 */
class FoodCartDI {
    companion object {
        /**
         * Internal, so only this module can reach the list, for example to load it elsewhere.
         */
        internal val modules: List<Module> = listOf(
            viewModelModule,
            useCaseModule,
            managerModule,
            apiClientModule,
            repositoryModule,
            serviceModule,
            adaptersModule,
            handlers,
            tracking,
        )

        fun start(application: Application) {
            startKoinPeya {
                // Registers the Application so module definitions can resolve an Android Context.
                androidContext(application)
                modules(FoodCartDI.modules)
            }
        }
    }
}
