/*
 * Koin definition that builds CheckoutWebFormNavigationImpl as CheckoutWebFormNavigation from a
 * context and orderStatusFlows, each taken from the scope by the type its constructor expects.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.handlers.webnavigation.CheckoutWebFormNavigation
import com.renretix.checkout.businesslogic.handlers.webnavigation.CheckoutWebFormNavigationImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutWebFormNavigationDefinition : (Scope, DefinitionParameters) -> CheckoutWebFormNavigation {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckoutWebFormNavigationImpl(
        context = scope.get(),
        orderStatusFlows = scope.get()
    )
}
