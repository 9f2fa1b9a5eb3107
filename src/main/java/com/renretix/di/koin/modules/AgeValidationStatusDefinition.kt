/*
 * Maps the AgeValidationStatus interface from the detail UI entities to AgeValidationStatusImp,
 * creating it without reading the scope or the definition parameters on each call.
 */
package com.renretix.di.koin.modules

import com.renretix.agevalidation.AgeValidationStatusImp
import com.renretix.detail.entities.ui.AgeValidationStatus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgeValidationStatusDefinition : (Scope, DefinitionParameters) -> AgeValidationStatus {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AgeValidationStatus {
        return AgeValidationStatusImp()
    }
}
