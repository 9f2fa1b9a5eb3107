/*
 * Returns a new PlusCheckOutViewModel per call; PlusCheckOutManagerFactory resolves one from the
 * scope for each manager.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.PlusCheckOutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun PlusCheckOutViewModelFactory(scope: Scope, parameters: DefinitionParameters): PlusCheckOutViewModel {
    return PlusCheckOutViewModel()
}
