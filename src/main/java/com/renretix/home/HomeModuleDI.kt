/*
 * Starts Koin for the home module with the application context; @JvmStatic lets Java callers use
 * HomeModuleDI.init(application) directly.
 */
package com.renretix.home

import android.app.Application

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya

class HomeModuleDI {
    companion object : PeyaKoinComponent {
        @JvmStatic
        fun init(application: Application) {
            startKoinPeya {
                androidContext(application.applicationContext)
                modules(homeModule)
            }
        }
    }
}
