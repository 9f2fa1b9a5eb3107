/*
 * Constructs a CorporateEmailWebViewModel for Koin, resolving app properties, session, host
 * provider and location data repository from the scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.corporate.CorporateEmailWebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CorporateEmailWebViewModelFactory : (Scope, DefinitionParameters) -> CorporateEmailWebViewModel {
    /**
     * UtilsModuleInit registers HostProvider as a factory, so when that module is loaded each
     * build here gets a new HostProvider.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CorporateEmailWebViewModel = CorporateEmailWebViewModel(
        appProperties = scope.get(),
        session = scope.get(),
        hostProvider = scope.get(),
        locationDataRepository = scope.get(),
    )
}
