/*
 * Koin definition callback that answers a request for CartServiceEnabler by constructing a fresh
 * instance, taking nothing from the scope or parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.cart.service.CartServiceEnabler

internal object CartServiceEnablerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CartServiceEnabler> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CartServiceEnabler {
        return CartServiceEnabler()
    }
}
