/*
 * Sets up the cart feature for an Application: it runs CartServiceInitializer first, then starts
 * Koin with the app context and the cart and data source modules.
 */
package com.renretix.cart.service.di

import android.app.Application
import com.renretix.cart.service.CartServiceInitializer
import com.renretix.cart.service.di.koin.cartModule
import com.renretix.cart.service.di.koin.dataSources
import com.renretix.di.startKoinPeya

class CartDI {
    companion object {
        fun init(app: Application) {
            CartServiceInitializer().initialize(app)
            startKoinPeya {
                // The cart modules' factories read this context to look up CartEntryPoint, so it
                // must be registered here.
                androidContext(app)
                modules(listOf(cartModule, dataSources))
            }
        }
    }
}
