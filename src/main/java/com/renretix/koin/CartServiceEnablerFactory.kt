/*
 * Builds a new CartServiceEnabler with no arguments; the Koin scope and definition parameters go
 * unused.
 */
package com.renretix.koin

import com.renretix.cart.service.CartServiceEnabler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun CartServiceEnablerFactory(scope: Scope, parameters: DefinitionParameters): CartServiceEnabler {
    return CartServiceEnabler()
}
