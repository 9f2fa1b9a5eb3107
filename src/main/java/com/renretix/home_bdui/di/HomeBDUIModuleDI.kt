/*
 * Bootstraps the home module: init starts dependency injection with the application context and
 * this module's Koin modules, then registers every home component type with the component type
 * manager.
 */
package com.renretix.home_bdui.di

import android.app.Application
import com.renretix.core.backendframework.ui.manager.ComponentTypeManager
import com.renretix.di.startKoinPeya
import com.renretix.home_bdui.businesslogic.entities.HomeComponentsType

class HomeBDUIModuleDI {
    companion object {
        /**
         * Initializes the HomeBDUI module dependencies.
         *
         * @param application The Application instance used to access the application context
         */
        fun init(application: Application) {
            // Lazy, so the factory runs only when the provider is first read.
            val applicationProvider by lazy {
                ApplicationProviderFactory.create(application.applicationContext)
            }

            startKoinPeya {
                androidContext(application)
                modules(HomeBDUIModule().modules)
            }
            ComponentTypeManager.addTypes(HomeComponentsType.entries)
        }
    }
}
