/*
 * Creates GetCheckoutConfiguration for Koin from the CheckoutRetrievers resolved in the scope, so
 * a CheckoutRetrievers binding must exist there; CheckoutRetrieversFactory is one way to build it.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.GetCheckoutConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCheckoutConfigurationFactory : Function2<Scope, DefinitionParameters, GetCheckoutConfiguration> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCheckoutConfiguration {
        return GetCheckoutConfiguration(checkoutRetrievers = scope.get())
    }
}
