package com.renretix.action_bar.di

import android.app.Application
import com.renretix.action_bar.presentation.composables.deeplinkhandler.ActionbarComposableDeeplinkHandler
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry

/**
 * The action bar's view among the app's composable links (renretix://home/views/actionbar, which the quick-commerce
 * home's and the groceries web view's bottom bars ask for); its view model takes the rest from the Hilt graph.
 */
object ActionBarDI {

    @JvmStatic
    fun init(app: Application) {
        ComposableDeeplinkRegistry.register(
            ActionbarComposableDeeplinkHandler.HOST,
            ActionbarComposableDeeplinkHandler.PATH,
            ActionbarComposableDeeplinkHandler()
        )
    }
}
