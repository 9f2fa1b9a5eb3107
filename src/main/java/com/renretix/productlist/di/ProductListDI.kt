/*
 * Sets up the product list feature: init adds this feature's deep link loader to a shared handler
 * list and then starts Koin with the feature's modules.
 */
package com.renretix.productlist.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.productlist.navigation.ProductListDeepLinkModuleLoader
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class ProductListDI {

    companion object : PeyaKoinComponent {
        /**
         * The list is fetched lazily from Koin without synchronization. init reads it before
         * calling startKoinPeya, so an earlier Koin setup must already provide the named
         * "deeplinkHandlers" list.
         */
        private val deepLinkHandlers: MutableList<Any> by lazy(LazyThreadSafetyMode.NONE) {
            getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
        }
        private val modules: List<Module> = listOf(
            flowModule,
            navModule,
            scopesModule,
            repositoryModule,
            dataSourceModule,
            managerModule,
            trackingModule,
            apiClientModule,
            deepLinkModule
        )

        @JvmStatic
        fun init(application: Application) {
            deepLinkHandlers.add(ProductListDeepLinkModuleLoader())
            startKoinPeya {
                androidContext(application)
                modules(modules)
            }
        }
    }
}
