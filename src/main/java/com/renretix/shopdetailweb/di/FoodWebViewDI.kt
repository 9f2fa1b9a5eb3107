/*
 * Boots this feature's dependency injection. The companion's start first appends a deeplink loader
 * to a shared list fetched from the application's Koin, then calls startKoinPeya with the
 * application as Android context and the modules list.
 */
package com.renretix.shopdetailweb.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.shopdetailweb.businesslogic.deeplink.FoodWebViewDeeplinkModuleLoader
import org.koin.core.qualifier.named

class FoodWebViewDI {
    companion object : PeyaKoinComponent {
        /**
         * Each call appends a new loader, so calling start twice registers two loaders.
         */
        fun start(application: Application) {
            // Register this feature's deeplink loader in the shared handler list
            application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(
                    FoodWebViewDeeplinkModuleLoader()
            )

            // The handler list is read before this block runs, so it must already be registered
            // with the application's Koin.
            startKoinPeya {
                androidContext(application)
                modules(
                    modules
                )
            }
        }
    }
}
