/*
 * Adds a help center deep link loader to a shared handler list, then starts dependency injection
 * with the help center modules.
 */
package com.renretix.helpcenter.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.helpcenter.businesslogic.deeplinks.HelpCenterDeeplinkModuleLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal class HelpCenterDI {
    companion object : KoinComponent {
        internal val modules: MutableList<Module> = mutableListOf(helpCenterModule,
            repositoryModule,viewModelModule
        )

        /**
         * Koin resolves this lazily from the global context on first access, which happens in init
         * before startKoinPeya, so a list named deeplinkHandlers must already be registered by
         * then.
         */
        private val deepLinkHandlers: MutableList<Any> by inject(named("deeplinkHandlers"))

        fun init(app: Application) {
            deepLinkHandlers.add(HelpCenterDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(app)
                modules(HelpCenterDI.modules)
            }
        }
    }
}
