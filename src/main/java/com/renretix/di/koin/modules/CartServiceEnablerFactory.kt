/*
 * Gives Koin a CartServiceEnablerContract backed by the concrete CartServiceEnabler, so anything
 * resolving the contract never depends on the implementation class.
 */
package com.renretix.di.koin.modules

import com.renretix.cart.service.CartServiceEnabler
import com.renretix.cart.service.contract.CartServiceEnablerContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartServiceEnablerFactory : (Scope, DefinitionParameters) -> CartServiceEnablerContract {
    override fun invoke(scope: Scope, params: DefinitionParameters): CartServiceEnablerContract {
        // Takes no dependencies: neither the scope nor params is read, and each call builds a new
        // instance.
        return CartServiceEnabler()
    }
}
