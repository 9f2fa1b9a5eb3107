/*
 * Hands the Application context and the modules list to startKoinPeya for dependency setup.
 */
package com.renretix.orderui.di

import android.app.Application
import com.renretix.di.startKoinPeya

object OrderDI {

    fun init(application: Application) {
        startKoinPeya {
            androidContext(application)
            modules(modules)
        }
    }
}

val modules = listOf(uiComponentModule)
