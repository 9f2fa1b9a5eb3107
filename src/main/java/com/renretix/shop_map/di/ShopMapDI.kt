/*
 * Registers the shop map deeplink loader and starts the Koin context for this feature. init first
 * adds a ShopMapDeeplinkModuleLoader to the shared list qualified as "deeplinkHandlers", then
 * calls startKoinPeya with the app context and deeplinkHandlerModule.
 */
package com.renretix.shop_map.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.shop_map.businesslogic.managers.ShopMapDeeplinkModuleLoader
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinApiExtension
import org.koin.core.qualifier.named

@KoinApiExtension
class ShopMapDI {
    companion object : PeyaKoinComponent{
        @JvmStatic
        fun init(app: Application) {
            // Needs a MutableList already defined under this qualifier in the Koin instance
            // reached through app.
            app.getKoin().get<MutableList<Any>>(qualifier = named("deeplinkHandlers")).add(
                ShopMapDeeplinkModuleLoader()
            )
            startKoinPeya {
                androidContext(app)
                modules(listOf(deeplinkHandlerModule))
            }
        }
    }
}
