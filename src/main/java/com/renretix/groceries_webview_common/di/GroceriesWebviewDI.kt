/*
 * Starts this feature's dependency graph and hooks its deeplinks into the app. start expects the
 * app's Koin container to already hold the named "deeplinkHandlers" list, because its first step
 * fetches that list and adds this feature's loader. It then loads the feature modules, and only
 * afterwards resolves the URL assembler to register the bottom-sheet composable handler.
 */
package com.renretix.groceries_webview_common.di

import android.app.Application

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesWebViewDeeplinkModuleLoader
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssembler
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssemblerImpl
import com.renretix.groceries_webview_common.view.compose.deeplinkhandlers.BottomSheetWebViewDeeplinkHandler
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry

import org.koin.core.qualifier.named

class GroceriesWebviewDI {
    companion object : PeyaKoinComponent {
        fun start(application: Application) {
            // Registers the webview deeplink loader in the shared list of deeplink handlers
            application.getKoin().get<MutableList<Any>>(
                named("deeplinkHandlers"),
            ).add(GroceriesWebViewDeeplinkModuleLoader())

            // The modules must load before the registration below, because the assembler lookup
            // there depends on them. That lookup is cast to GroceriesWebUrlAssemblerImpl since the
            // handler takes the concrete class, so binding any other implementation would throw
            // ClassCastException.
            startKoinPeya {
                androidContext(application)
                modules(com.renretix.groceries_webview_common.di.modules)
            }
            // The bottom-sheet web view's composable link (renretix://groceries/views/bottomsheet-webview).
            ComposableDeeplinkRegistry.register(
                BottomSheetWebViewDeeplinkHandler.HOST,
                BottomSheetWebViewDeeplinkHandler.PATH,
                BottomSheetWebViewDeeplinkHandler(application.getKoin().get<GroceriesWebUrlAssembler>() as GroceriesWebUrlAssemblerImpl),
            )
        }
    }
}
