/*
 * Koin definition callback that supplies WalletCheckOutViewModel by constructing a new instance on
 * each run, with no dependencies from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.WalletCheckOutViewModel

internal object WalletCheckOutViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WalletCheckOutViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): WalletCheckOutViewModel {
        return WalletCheckOutViewModel()
    }
}
