/*
 * Returns a fresh WalletCheckOutViewModel on each call, with no dependencies drawn from the scope
 * or parameters.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.WalletCheckOutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun WalletCheckOutViewModelFactory(scope: Scope, parameters: DefinitionParameters): WalletCheckOutViewModel {
    return WalletCheckOutViewModel()
}
