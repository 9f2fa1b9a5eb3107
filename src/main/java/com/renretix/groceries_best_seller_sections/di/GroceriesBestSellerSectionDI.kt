/*
 * Starts Koin through startKoinPeya with the Application as Android context and the shared module
 * list, and exposes a Koin instance through the companion object.
 */
package com.renretix.groceries_best_seller_sections.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import org.koin.core.Koin

class GroceriesBestSellerSectionDI {
    companion object : PeyaKoinComponent {
        /**
         * The qualified super call selects the getKoin implementation inherited from
         * PeyaKoinComponent.
         */
        override fun getKoin(): Koin = super<PeyaKoinComponent>.getKoin()

        fun start(application: Application) {
            startKoinPeya {
                androidContext(application)
                modules(com.renretix.groceries_best_seller_sections.di.modules)
            }
        }
    }
}
