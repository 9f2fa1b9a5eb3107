/*
 * Koin definition for the age validation instance maker; because appModule registers it as a
 * factory, every lookup runs invoke and receives a freshly constructed maker.
 */
package com.renretix.di.koin.modules

import com.renretix.agevalidation.AgeValidationInstanceMaker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgeValidationInstanceMakerDefinition :
    (Scope, DefinitionParameters) -> AgeValidationInstanceMaker {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AgeValidationInstanceMaker {
        return AgeValidationInstanceMaker()
    }
}
