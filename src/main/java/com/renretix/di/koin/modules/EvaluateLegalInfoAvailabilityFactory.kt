/*
 * Answers Koin requests for EvaluateLegalInfoAvailability with a new no-argument instance on each
 * invoke. It reads nothing from the scope or parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.legal.EvaluateLegalInfoAvailability
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EvaluateLegalInfoAvailabilityFactory : Function2<Scope, DefinitionParameters, EvaluateLegalInfoAvailability> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        EvaluateLegalInfoAvailability()
}
