/*
 * Registers, in a Koin container started with the application, a factory that answers requests for
 * FoodShoplistWebViewFlow by looking it up through a Hilt entry point, so Koin-side code receives
 * the Hilt binding. The factory reads the context that init registers, so init must run before the
 * flow is requested.
 */
package com.renretix.food_shoplist_webview.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.androidContext
import com.renretix.di.startKoinPeya
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlow
import com.renretix.food_shoplist_webview.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.dsl.module

class FoodShoplistWebViewDI {

    companion object : PeyaKoinComponent {

        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(foodShoplistWebViewModule)
            }
        }

        val foodShoplistWebViewModule = module(createdAtStart = false, override = false) {
            // Bridges the Hilt-provided flow into Koin
            factory<FoodShoplistWebViewFlow> {
                EntryPoints.get(
                    androidContext(),
                    HiltProviderToKoin::class.java
                ).provideFoodShoplistWebViewFlow()
            }
        }
    }
}
