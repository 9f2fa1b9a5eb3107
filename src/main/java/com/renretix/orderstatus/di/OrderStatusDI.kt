package com.renretix.orderstatus.di

import android.app.Application
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.orderstatus.bdui.component.OrderStatusLiteComponentTypes
import com.renretix.orderstatus.businesslogic.handlers.pushnotification.SilentPushNotificationHandler
import com.renretix.orderstatus.component.orderStatusComponents
import com.renretix.orderstatus.deeplinks.OrderStatusDeeplinkModuleLoader
import com.renretix.orderstatus.di.modules.appModule
import com.renretix.orderstatus.di.modules.repositoryModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The order status' wiring: its deeplinks join the app's deeplink handlers, and its Koin modules
 * (the screen's helpers, the repositories and its server-driven components) start in the app's graph.
 */
class OrderStatusDI {
    companion object {
        @JvmStatic
        fun init(application: Application) {
            application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
                .add(OrderStatusDeeplinkModuleLoader())
            // The screen's server-driven component types, so its components are read and built as theirs.
            ComponentTypeManager.addComponentTypes(OrderStatusLiteComponentTypes.entries)
            startKoinPeya {
                androidContext(application)
                modules(modules)
            }
            // The order status' silent push handler joins the silent push callbacks the push receiver hands pushes to.
            application.getKoin().get<SilentPushNotificationHandler>().registerSilentPush()
        }

        internal val modules: List<Module> get() = listOf(appModule, repositoryModule, orderStatusComponents)
    }
}
