package com.renretix.groceries_webview_common.di

import android.app.Application

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesWebViewDeeplinkModuleLoader

import org.koin.core.qualifier.named

class GroceriesWebviewDI {
    companion object : PeyaKoinComponent {
        fun start(application: Application) {
            // Registers the webview deeplink loader in the shared list of deeplink handlers
            application.getKoin().get<MutableList<Any>>(
                named("deeplinkHandlers"),
            ).add(GroceriesWebViewDeeplinkModuleLoader())

            // Loads this feature's modules against the application context.
            startKoinPeya {
                androidContext(application)
                modules(com.renretix.groceries_webview_common.di.modules)
            }
        }
    }
}
