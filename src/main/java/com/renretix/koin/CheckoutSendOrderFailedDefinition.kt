/*
 * Builds CheckoutSendOrderFailed for Koin from the Session registered in the calling scope; the
 * definition parameters are ignored.
 */
package com.renretix.koin

import com.renretix.models.models.Session
import com.renretix.presenters.checkout.sendorder.CheckoutSendOrderFailed
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutSendOrderFailedDefinition : Function2<Scope, DefinitionParameters, CheckoutSendOrderFailed> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutSendOrderFailed {
        // The Session comes from scope.get, so an unregistered Session makes this definition throw
        // instead of returning.
        return CheckoutSendOrderFailed(scope.get<Session>())
    }
}
