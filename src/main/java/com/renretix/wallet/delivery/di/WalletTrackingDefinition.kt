/*
 * Builds a WalletTracking from the Wallet found in the Koin scope, in the same way as the
 * HomeTracking definition; the definition parameters are not read.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.tracking.WalletTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WalletTrackingDefinition : Function2<Scope, DefinitionParameters, WalletTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WalletTracking =
        WalletTracking(scope.get<Wallet>())
}
