/*
 * Koin definition that wires CheckoutContextWrapperImpl, returned as CheckoutContextWrapper, from
 * seven dependencies taken from the scope by type.
 */
package com.renretix.checkout.di

import com.renretix.checkout.view.extensions.CheckoutContextWrapper
import com.renretix.checkout.view.extensions.CheckoutContextWrapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutContextWrapperDefinition : (Scope, DefinitionParameters) -> CheckoutContextWrapper {
    /**
     * Named arguments tie each lookup to its parameter, so their order here can change without
     * effect, but each target type must be registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckoutContextWrapperImpl(
        context = scope.get(),
        paymentState = scope.get(),
        imageUrlProvider = scope.get(),
        shopDataRepository = scope.get(),
        checkoutStateRepository = scope.get(),
        webViewFlows = scope.get(),
        session = scope.get()
    )
}
