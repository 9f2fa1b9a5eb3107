/*
 * Supplies Koin with the age validation data source: the object is itself the definition function,
 * ignores its scope and parameters, and builds a new implementation on each call.
 */
package com.renretix.di.koin.modules

import com.renretix.agevalidation.AgeValidationDataSourceImp
import com.renretix.models.agevalidation.AgeValidationDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgeValidationDataSourceDefinition : (Scope, DefinitionParameters) -> AgeValidationDataSource {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AgeValidationDataSource {
        return AgeValidationDataSourceImp()
    }
}
