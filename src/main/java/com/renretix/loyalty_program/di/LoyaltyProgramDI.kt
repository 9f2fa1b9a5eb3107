/*
 * Sets up the loyalty program module at app start. It adds this module's deeplink loader to a
 * shared list taken from Koin, registers a composable for one plus deeplink route, and then starts
 * Koin with the module's own definitions.
 */
package com.renretix.loyalty_program.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.loyalty_program.delivery.plusfixedbanner.PlusFixedBannerDeeplinkComposable
import com.renretix.loyalty_program.domain.navigation.deeplinks.LoyaltyProgramDeeplinkModuleLoader
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry
import org.koin.core.qualifier.named

object LoyaltyProgramDI : PeyaKoinComponent {

    /**
     * Resolved from Koin under the deeplinkHandlers name on first use; NONE skips locking, so
     * first use is expected on a single thread.
     */
    private val handlers: MutableList<Any> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(named("deeplinkHandlers"))
    }

    @JvmStatic
    fun init(application: Application) {
        // Changes the shared list in place, so each call to init adds one more loader.
        handlers.apply {
            add(LoyaltyProgramDeeplinkModuleLoader())
        }
        // The plus fixed banner view that the real-state orchestrator's plus/touchpoints/plus-fixed-banner link shows.
        ComposableDeeplinkRegistry.register("plus", "touchpoints/plus-fixed-banner", PlusFixedBannerDeeplinkComposable())

        startKoinPeya {
            androidContext(application.applicationContext)
            modules(LoyaltyProgramModules.all)
        }
    }

}
