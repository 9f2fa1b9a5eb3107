/*
 * Starts the dependency container for the delivery-experience code through the companion's init.
 */
package com.renretix.dx.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya

class DeliveryExperienceDI {

    companion object : PeyaKoinComponent {
        /**
         * Passes the Application as Android context and loads dxModule, so init must run before
         * any of dxModule's bindings are resolved.
         */
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(listOf(dxModule))
            }
        }
    }
}
