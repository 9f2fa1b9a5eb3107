/*
 * Creates CheckoutRetrievers for Koin by pulling a checkout repository and an API client from the
 * scope, with each type taken from the constructor parameter; the definition parameters are
 * ignored.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutRetrieversFactory : Function2<Scope, DefinitionParameters, CheckoutRetrievers> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutRetrievers {
        return CheckoutRetrievers(checkoutRepository = scope.get(), apiClient = scope.get())
    }
}
