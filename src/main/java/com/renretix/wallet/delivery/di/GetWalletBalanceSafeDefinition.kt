package com.renretix.wallet.delivery.di

import com.renretix.di.ext.androidContext
import com.renretix.wallet.di.hilt.HiltProviderToKoin
import com.renretix.wallet.domain.actions.GetWalletBalanceSafe
import dagger.hilt.EntryPoints
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Taken from the Hilt graph through its entry point instead of being built by Koin
internal val GetWalletBalanceSafeDefinition = { scope: Scope, _: DefinitionParameters ->
    EntryPoints.get(scope.androidContext(), HiltProviderToKoin::class.java).getGetWalletBalanceSafe()
}
