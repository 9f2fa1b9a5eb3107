/*
 * Builds a HomeTracking around the Wallet resolved from the Koin scope, so a Wallet definition
 * must be reachable from that scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.tracking.HomeTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeTrackingDefinition : Function2<Scope, DefinitionParameters, HomeTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeTracking =
        HomeTracking(scope.get<Wallet>())
}
