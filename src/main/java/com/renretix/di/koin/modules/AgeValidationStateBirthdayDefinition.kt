/*
 * Koin definition that returns a new AgeValidationStateBirthday on each invoke; the scope and
 * definition parameters are accepted for the function type but never read.
 */
package com.renretix.di.koin.modules

import com.renretix.agevalidation.AgeValidationStateBirthday
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgeValidationStateBirthdayDefinition :
    (Scope, DefinitionParameters) -> AgeValidationStateBirthday {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AgeValidationStateBirthday {
        return AgeValidationStateBirthday()
    }
}
