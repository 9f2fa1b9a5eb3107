/*
 * Gathers the seven Koin modules that FoodWebViewDI.start passes to startKoinPeya into one list.
 */
package com.renretix.shopdetailweb.di

import org.koin.core.module.Module

val modules: List<Module> = listOf(
                viewModelModule,
                useCasesModule,
                handlerModule,
                manager,
                webView,
                services,
                utils
        )
