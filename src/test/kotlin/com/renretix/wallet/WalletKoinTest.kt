@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.wallet

import com.google.gson.Gson
import com.renretix.commons.flows.WalletFLows
import com.renretix.commons.properties.SessionProperties
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.shopping.CurrentState
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.wallet.delivery.deeplinks.CorporateEmailDeepLinkHandler
import com.renretix.wallet.delivery.deeplinks.ExpirationsDeepLinkHandler
import com.renretix.wallet.delivery.deeplinks.WalletHomeDeepLinkHandler
import com.renretix.wallet.delivery.di.WalletModules
import com.renretix.wallet.delivery.movements.BalanceRepository
import com.renretix.wallet.domain.actions.GetWalletMovements
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.infrastructure.WalletNavigation
import java.lang.reflect.Proxy
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet's Koin set-up as WalletDI loads it (WalletModules.all), with the app-wide objects it
 * reads from other modules given here and the Hilt graph's Wallet handed in the way its bridge does:
 * the navigation answers WalletNavigation, the deeplink handlers are shared, the actions are new on
 * each lookup and the balance drawer's repository is built from them.
 */
@RunWith(RobolectricTestRunner::class)
class WalletKoinTest {

    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val koin = koinApplication {
        modules(
            WalletModules.all + module(override = true) {
                single<Wallet> { stub() }
                single<SessionProperties> { stub() }
                single<FwfExecutor> { stub() }
                single { CurrentState() }
                single { Gson() }
                single { Preferences(RuntimeEnvironment.getApplication()) }
            }
        )
    }.koin

    @Test
    fun `the wallet's navigation, handlers and actions resolve as its modules declare them`() {
        assertSame(WalletNavigation.Companion, koin.get<WalletFLows>())
        assertSame(koin.get<WalletHomeDeepLinkHandler>(), koin.get<WalletHomeDeepLinkHandler>())
        assertNotNull(koin.get<CorporateEmailDeepLinkHandler>())
        assertNotNull(koin.get<ExpirationsDeepLinkHandler>())
        assertNotSame(koin.get<GetWalletMovements>(), koin.get<GetWalletMovements>())
        assertSame(koin.get<BalanceRepository>(), koin.get<BalanceRepository>())
    }
}
