/*
 * Provides PutUserForCountry to Koin, built from the CheckoutRetrievers in the given scope; the
 * DefinitionParameters argument fits the Function2 shape but is never read.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.PutUserForCountry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PutUserForCountryFactory : Function2<Scope, DefinitionParameters, PutUserForCountry> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PutUserForCountry {
        return PutUserForCountry(checkoutRetrievers = scope.get())
    }
}
