/*
 * Adds this module's deeplink loader to a shared list taken from an already-running Koin
 * container, then starts Koin with this module's definitions.
 */
package com.renretix.groceries_product_detail.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.groceries_product_detail.businesslogic.handlers.GroceriesProductDetailDeeplinkModuleLoader
import org.koin.core.qualifier.named

class GroceriesProductDetailDI {
    companion object : PeyaKoinComponent {
        fun start(application: Application) {
            val deeplinkModuleLoaders = application.getKoin().get<MutableList<Any>>(
                qualifier = named("deeplinkHandlers")
            )
            // The list must already be bound under the deeplinkHandlers qualifier, and each call
            // to start appends another loader.
            deeplinkModuleLoaders.add(GroceriesProductDetailDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(application)
                modules(modules)
            }
        }
    }
}
