/*
 * Koin definition that returns a new AgeValidationStateBinary on each invoke; the scope and
 * definition parameters are accepted for the function type but never read.
 */
package com.renretix.di.koin.modules

import com.renretix.agevalidation.AgeValidationStateBinary
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgeValidationStateBinaryDefinition :
    (Scope, DefinitionParameters) -> AgeValidationStateBinary {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AgeValidationStateBinary {
        return AgeValidationStateBinary()
    }
}
