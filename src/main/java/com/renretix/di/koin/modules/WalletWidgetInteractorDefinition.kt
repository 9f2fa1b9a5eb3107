/*
 * Koin definition that binds the WalletWidgetInteractor interface to WalletWidgetInteractorImpl.
 */
package com.renretix.di.koin.modules

import com.renretix.paymentmethods.WalletWidgetInteractor
import com.renretix.paymentmethods.WalletWidgetInteractorImpl

internal object WalletWidgetInteractorDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WalletWidgetInteractor> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): WalletWidgetInteractor {
        // The implementation's single dependency is resolved from the scope by its inferred type,
        // with no qualifier or parameters.
        return WalletWidgetInteractorImpl(scope.get(null,null))
    }
}
