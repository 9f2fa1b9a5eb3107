/*
 * Supplies a Koin definition that answers requests for CartServiceEnablerContract with a new
 * CartServiceEnabler. It ignores both the scope and any definition parameters.
 */
package com.renretix.koin

import com.renretix.cart.service.CartServiceEnabler
import com.renretix.cart.service.contract.CartServiceEnablerContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object CartServiceEnablerContractDefinition : Function2<Scope, DefinitionParameters, CartServiceEnablerContract> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CartServiceEnablerContract = CartServiceEnabler()
}
