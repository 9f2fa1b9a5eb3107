/*
 * Registers a Koin factory that builds a new MyDeeplinkHandler on each request, taking its
 * controller from Hilt through the HiltProviderToKoin entry point.
 */
package com.renretix.order_actions_webview.di.koin

import com.renretix.di.ext.androidContext
import com.renretix.order_actions_webview.businesslogic.handlers.MyDeeplinkHandler
import com.renretix.order_actions_webview.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.dsl.module

val orderActionsModule = module {
    factory<MyDeeplinkHandler> {
        MyDeeplinkHandler(
            EntryPoints.get(
                androidContext(),
                HiltProviderToKoin::class.java
            ).orderActionsController
        )
    }
}
