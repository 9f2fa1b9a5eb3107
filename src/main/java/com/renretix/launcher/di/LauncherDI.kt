/*
 * Passes the Application as the Android context and a fixed list of modules to startKoinPeya's
 * configuration block, so these modules can build their dependencies.
 */
package com.renretix.launcher.di

import android.app.Application
import com.renretix.di.startKoinPeya
import org.koin.core.module.Module

class LauncherDI {
    companion object {
        @JvmStatic
        fun init(application: Application) {
            startKoinPeya {
                androidContext(application)
                modules(modules)
            }
        }

        /**
         * Internal, so other code in this module can reuse the same list.
         */
        internal val modules: List<Module> = listOf(
                viewModelModule,
                handlerModule,
                managerModule,
                repositoryModule,
                dataSourceModule,
                usesCaseModule,
                supportModule
        )
    }
}
