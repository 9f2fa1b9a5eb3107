/*
 * Starts dependency injection via startKoinPeya with the Application as context and
 * getProvidedDependencies as its sole module.
 */
package com.renretix.commons.di

import android.app.Application
import com.renretix.di.startKoinPeya

class CommonsDI {

    companion object {
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(listOf(getProvidedDependencies()))
            }
        }
    }
}
