/*
 * Koin definition that constructs a CartOrderViewModel, taking its cartEventsFlow from the scope
 * by the constructor parameter's declared type.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.viewmodels.CartOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CartOrderViewModelDefinition : (Scope, DefinitionParameters) -> CartOrderViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CartOrderViewModel {
        return CartOrderViewModel(
             cartEventsFlow = scope.get(),
        )
    }
}
