/*
 * Starts the dependency container: start registers the given Application as the Android context,
 * then loads the top-level modules list declared alongside it.
 */
package com.renretix.delivery_expectations.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya

class DeliveryExpectationsDI {
    companion object : PeyaKoinComponent {
        fun start(application: Application) {
            startKoinPeya {
                androidContext(application)
                modules(com.renretix.delivery_expectations.di.modules)
            }
        }
    }
}
