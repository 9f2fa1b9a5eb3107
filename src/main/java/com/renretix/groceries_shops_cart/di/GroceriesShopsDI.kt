/*
 * Starts dependency injection: start runs startKoinPeya with a block that sets the given
 * Application as the Android context and loads the shared modules list.
 */
package com.renretix.groceries_shops_cart.di

import android.app.Application
import com.renretix.di.startKoinPeya

class GroceriesShopsDI {
    companion object {

        fun start(application: Application) {
            startKoinPeya {
                androidContext(application)
                modules(
                    com.renretix.groceries_shops_cart.di.modules
                )
            }
        }
    }
}
