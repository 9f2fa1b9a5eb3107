/*
 * Supplies GetRecentlyOrdered to Koin with the CheckoutRetrievers found in the scope, the same
 * dependency that several other factories in this package request; the definition parameters are
 * unused.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.GetRecentlyOrdered
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRecentlyOrderedFactory : Function2<Scope, DefinitionParameters, GetRecentlyOrdered> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecentlyOrdered {
        return GetRecentlyOrdered(
            checkoutRetrievers = scope.get()
        )
    }
}
