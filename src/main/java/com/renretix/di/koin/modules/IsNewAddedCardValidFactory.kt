/*
 * Creates IsNewAddedCardValid by resolving its two dependencies from the Koin scope given to
 * invoke, ignoring the definition parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.paymentmethods.domain.actions.IsNewAddedCardValid
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsNewAddedCardValidFactory : (Scope,
                        DefinitionParameters) -> IsNewAddedCardValid {
    /**
     * Each scope.get() infers its type from the named constructor parameter, and Koin throws when
     * nothing matches.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = IsNewAddedCardValid(
            apiClient = scope.get(),
            locationRepository = scope.get()
    )
}
