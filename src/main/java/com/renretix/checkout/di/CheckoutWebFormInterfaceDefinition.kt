/*
 * Koin definition that creates a CheckoutWebFormInterfaceImpl from a web tracking data handler and
 * a report handler, both resolved by type from the scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.handlers.webtracking.CheckoutWebFormInterface
import com.renretix.checkout.businesslogic.handlers.webtracking.CheckoutWebFormInterfaceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutWebFormInterfaceDefinition: ((Scope,  DefinitionParameters) -> CheckoutWebFormInterface) {
    /**
     * params is ignored, and each call builds a new instance.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CheckoutWebFormInterfaceImpl(
        webTrackingDataHandler = scope.get(),
        reportHandler = scope.get()
    )
}
