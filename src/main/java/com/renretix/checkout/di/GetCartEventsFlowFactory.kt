/*
 * Supplies GetCartEventsFlow to Koin, resolving its cart repository from the calling scope;
 * because the type given to scope.get() is inferred, it always matches the constructor parameter.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.GetCartEventsFlow
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCartEventsFlowFactory : Function2<Scope, DefinitionParameters, GetCartEventsFlow> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCartEventsFlow {
        return GetCartEventsFlow(cartRepository = scope.get())
    }
}
