/*
 * Starts the dependency container for an Android application, with the application as context and
 * the shared modules list loaded.
 */
package com.renretix.groceries_and_shops_commons.di

import android.app.Application
import com.renretix.di.startKoinPeya

class DetailDI {
    companion object {
        fun start(application: Application) {
            startKoinPeya {
                androidContext(application)
                modules(modules)
            }
        }
    }
}
