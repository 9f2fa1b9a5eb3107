package com.renretix.joker.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.di.ext.getKoin
import com.renretix.joker.businesslogic.managers.JokerDeeplinkModuleLoader
import org.koin.core.qualifier.named

class JokerDI {

    companion object {

        /**
         * The deeplink handler is added to the shared "deeplinkHandlers" list before this module
         * is registered; that list must already be resolvable from the app's Koin.
         */
        fun init(app: Application) {
            startKoinPeya {
                app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(JokerDeeplinkModuleLoader())
                androidContext(app)
                modules(
                    listOf(jokerModule)
                )
            }
        }
    }
}
