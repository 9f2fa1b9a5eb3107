/*
 * Creates PostTermsAndConditions for Koin from the scope's CheckoutRetrievers; lookup happens
 * inside invoke, so the retrievers must be resolvable whenever this definition is asked for.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.PostTermsAndConditions
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostTermsAndConditionsFactory : Function2<Scope, DefinitionParameters, PostTermsAndConditions> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostTermsAndConditions {
        return PostTermsAndConditions(checkoutRetrievers = scope.get())
    }
}
