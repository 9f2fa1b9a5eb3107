/*
 * Registers the wallet's tracking interfaces in a Koin module, binding each one to its own
 * definition object.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.tracking.ExpirationsTracking
import com.renretix.wallet.domain.tracking.HelpTracking
import com.renretix.wallet.domain.tracking.HomeTracking
import com.renretix.wallet.domain.tracking.OnBoardingTracking
import com.renretix.wallet.domain.tracking.QrTracking
import com.renretix.wallet.domain.tracking.TopUpTracking
import com.renretix.wallet.domain.tracking.WalletTracking
import org.koin.core.module.Module

// Tracking components are shared as singletons in the root scope.
internal object TrackingModuleInit : (Module) -> Unit {
    /**
     * Called with the module being built. apply lets each single() below run directly on that
     * module.
     */
    override fun invoke(module: Module) {
        module.apply {
            // The explicit type argument binds the instance to the WalletTracking interface, so
            // callers must ask for that type to get it.
            single<WalletTracking>(definition = WalletTrackingDefinition)
            single<OnBoardingTracking>(definition = OnBoardingTrackingDefinition)
            single<HelpTracking>(definition = HelpTrackingDefinition)
            // Like the others, this definition runs once, the first time ExpirationsTracking is
            // requested, and every later lookup reuses that instance.
            single<ExpirationsTracking>(definition = ExpirationsTrackingDefinition)
            single<TopUpTracking>(definition = TopUpTrackingDefinition)
            single<HomeTracking>(definition = HomeTrackingDefinition)
            single<QrTracking>(definition = QrTrackingDefinition)
        }
    }
}
