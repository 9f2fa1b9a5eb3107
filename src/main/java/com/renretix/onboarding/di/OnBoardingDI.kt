/*
 * Sets up the onboarding Koin modules: the companion builds a fixed module list once, then init
 * registers a deep-link loader and starts Koin with that list.
 */
package com.renretix.onboarding.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.onboarding.deeplink.OnBoardingDeepLinkModuleLoader
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class OnBoardingDI {
    internal companion object : PeyaKoinComponent {
        private val modules: ArrayList<Module> =
            ArrayList<Module>().apply {
                // Uses ContextModuleProvider's module when set, otherwise ProdOnBoardingModule;
                // onBoardingModule is always added second.
                add(ContextModuleProvider.contextModule ?: ProdOnBoardingModule)
                add(onBoardingModule)
            }

        fun init(application: Application) {
            // Needs Koin to already hold a list named deeplinkHandlers; each init call appends
            // another loader.
            val deeplinkHandlers = application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            deeplinkHandlers.add(OnBoardingDeepLinkModuleLoader())

            startKoinPeya {
                androidContext(application)
                modules(modules)
            }
        }
    }
}
