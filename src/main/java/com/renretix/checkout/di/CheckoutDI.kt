/*
 * Sets up checkout at app start. init appends three deeplink module loaders to a shared list
 * injected under the name deeplinkHandlers, then starts the DI container with the application
 * context and five checkout modules.
 */
package com.renretix.checkout.di

import android.app.Application
import com.renretix.checkout.deeplinks.BillingDeeplinkModuleLoader
import com.renretix.checkout.deeplinks.CheckoutDeeplinkModuleLoader
import com.renretix.checkout.deeplinks.OrderConfirmedDeeplinkModuleLoader
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.di.startKoinPeya
import org.koin.core.qualifier.named

class CheckoutDI {
    companion object : PeyaKoinComponent {

        fun init(app: Application) {
            // The list is used before startKoinPeya runs, so deeplinkHandlers must already be
            // resolvable from an earlier container. Calling init twice adds each loader again.
            deepLinkHandlers.add(BillingDeeplinkModuleLoader())
            deepLinkHandlers.add(OrderConfirmedDeeplinkModuleLoader())
            deepLinkHandlers.add(CheckoutDeeplinkModuleLoader())

            startKoinPeya {
                androidContext(app)
                modules(listOf(checkoutModule, renderersModule, repositoryModule, fieldsValidatorsModule, serviceModule))
            }
        }

        /**
         * Typed as MutableList<Any>, so this list accepts any object, not just loaders.
         */
        private val deepLinkHandlers: MutableList<Any> by inject(named("deeplinkHandlers"))
    }
}
