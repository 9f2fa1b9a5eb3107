/*
 * Supplies CheckoutSendOrderFailed as a Koin-style definition function. Invoke ignores both the
 * scope and the parameters and calls the no-argument constructor, so every call creates a separate
 * object.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.sendorder.CheckoutSendOrderFailed
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutSendOrderFailedFactory : (Scope,
                        DefinitionParameters) -> CheckoutSendOrderFailed {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckoutSendOrderFailed(
    )
}
