/*
 * Koin definition that builds WalletCheckOutManager from three dependencies held in the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.WalletCheckOutManager

internal object WalletCheckOutManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WalletCheckOutManager> {
    override fun invoke (scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): WalletCheckOutManager {
        // Each argument is resolved by the type the constructor expects at that position, with no
        // qualifier.
        return WalletCheckOutManager(scope.get(null,null), scope.get(null,null), scope.get(null,null))
    }
}
