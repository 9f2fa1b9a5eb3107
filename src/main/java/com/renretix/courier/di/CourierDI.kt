/*
 * Starts dependency injection for the courier code, registering the app and view-model modules
 * against the given Application context.
 */
package com.renretix.courier.di

import android.app.Application

import com.renretix.courier.di.modules.appModule
import com.renretix.courier.di.modules.viewModelModule
import com.renretix.di.startKoinPeya

class CourierDI {

    companion object {

        private val modules = listOf(appModule, viewModelModule)

        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(modules)
            }
        }
    }
}
