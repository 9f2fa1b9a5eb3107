/*
 * Adds this feature's deeplink loader to a handler list shared through the app's Koin root scope,
 * then starts Koin with the application context and this feature's modules.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.fintech_checkout.summary.presentation.deeplinks.FintechCheckoutDeeplinkModuleLoader
import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinApiExtension
import org.koin.core.qualifier.named

class FintechCheckoutDI {

    companion object : PeyaKoinComponent {
        @OptIn(KoinApiExtension::class, KoinInternal::class)
        fun init(app: Application) {
            // The list is looked up in the root scope under the "deeplinkHandlers" qualifier, so
            // it must already be defined there when init runs; otherwise Koin's get throws.
            val deeplinks = app
                .getKoin()
                .scopeRegistry.rootScope.get<MutableList<Any>>(qualifier = named("deeplinkHandlers"))
            deeplinks.add(FintechCheckoutDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(app)
                modules(
                    FintechCheckoutModules.all
                )
            }
        }
    }
}
