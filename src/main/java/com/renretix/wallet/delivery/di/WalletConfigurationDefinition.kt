/*
 * Bridges Hilt into Koin: the WalletConfiguration comes from the HiltProviderToKoin entry point,
 * looked up on the Android context held by the Koin scope, and is not built here.
 */
package com.renretix.wallet.delivery.di

import com.renretix.di.ext.androidContext
import com.renretix.wallet.di.hilt.HiltProviderToKoin
import com.renretix.wallet.infrastructure.WalletConfiguration
import dagger.hilt.EntryPoints
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WalletConfigurationDefinition : Function2<Scope, DefinitionParameters, WalletConfiguration> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WalletConfiguration {
        return EntryPoints.get(scope.androidContext(), HiltProviderToKoin::class.java).getWalletConfiguration()
    }
}
