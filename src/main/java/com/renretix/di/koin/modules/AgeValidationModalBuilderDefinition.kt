/*
 * Binds the shared AgeValidationModalBuilder interface from the commons view package to its age
 * validation implementation, so callers depend only on the interface.
 */
package com.renretix.di.koin.modules

import com.renretix.agevalidation.AgeValidationModalBuilderImp
import com.renretix.groceries_and_shops_commons.view.customviews.AgeValidationModalBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgeValidationModalBuilderDefinition :
    (Scope, DefinitionParameters) -> AgeValidationModalBuilder {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AgeValidationModalBuilder {
        // No dependency is taken from the scope; the builder is created with no arguments on every
        // call.
        return AgeValidationModalBuilderImp()
    }
}
