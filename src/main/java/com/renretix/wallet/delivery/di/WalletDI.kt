package com.renretix.wallet.delivery.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.wallet.delivery.deeplinks.WalletDeepLinkModuleLoader
import org.koin.core.qualifier.named

/**
 * The wallet's Koin set-up, as the app shell's PeyaDI starts it: the wallet's repositories,
 * tracking, actions, view models, navigation and helpers (WalletModules.all), after adding its
 * deep link loader to the shared "deeplinkHandlers" list.
 */
object WalletDI : PeyaKoinComponent {

    fun init(application: Application) {
        // Registers the wallet's deep link loader (wallet/home) with the shared handler list
        application.getKoin()
            .get<MutableList<Any>>(qualifier = named("deeplinkHandlers"))
            .add(element = WalletDeepLinkModuleLoader())

        startKoinPeya {
            androidContext(application)
            modules(WalletModules.all)
        }
    }
}
