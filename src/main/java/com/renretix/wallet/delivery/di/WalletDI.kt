package com.renretix.wallet.delivery.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya

/**
 * The wallet's Koin set-up, as the app shell's PeyaDI starts it: the wallet's repositories,
 * tracking, actions, view models, navigation and helpers (WalletModules.all).
 */
object WalletDI : PeyaKoinComponent {

    fun init(application: Application) {
        startKoinPeya {
            androidContext(application)
            modules(WalletModules.all)
        }
    }
}
