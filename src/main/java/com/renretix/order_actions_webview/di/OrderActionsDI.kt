/*
 * Boots dependency injection for the order actions feature. init first adds a deeplink loader to a
 * shared list held by Koin, then starts Koin with the Android context and this feature's modules.
 */
package com.renretix.order_actions_webview.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.order_actions_webview.businesslogic.managers.MyDeeplinkModuleLoader
import com.renretix.order_actions_webview.di.koin.orderActionsModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class OrderActionsDI {

    companion object {
        /**
         * A companion-level list that is passed whole to modules() on each init call.
         */
        private val modules = mutableListOf<Module>(orderActionsModule)

        fun init(app: Application) {
            // Registers this module's deeplink loader in the shared list of deeplink handlers
            app.getKoin().get<MutableList<Any>>(
                qualifier = named("deeplinkHandlers")
            )
                .add(MyDeeplinkModuleLoader())

            startKoinPeya {
                androidContext(app)
                modules(modules)
            }
        }
    }
}
