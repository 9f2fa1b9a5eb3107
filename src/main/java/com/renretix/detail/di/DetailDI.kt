/*
 * Sets up dependency injection for the detail feature. It adds a deeplink handler loader to a
 * shared list, then starts Koin with this feature's modules.
 */
package com.renretix.detail.di

import android.app.Application
import com.renretix.detail.businesslogic.handlers.ShopDetailsViewDeeplinkModuleLoader
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import org.koin.core.qualifier.named

class DetailDI {

    companion object {
        fun start(application: Application) {
            // The Koin instance reached through application must already hold a list named
            // deeplinkHandlers, or get throws.
            val featureDeeplinkHandlerLoaders: MutableList<Any> = application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            featureDeeplinkHandlerLoaders.add(ShopDetailsViewDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(application)
                modules(com.renretix.detail.di.modules)
            }
        }
    }
}
