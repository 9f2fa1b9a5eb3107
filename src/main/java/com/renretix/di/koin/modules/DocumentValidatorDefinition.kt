/*
 * Builds a DocumentValidator from two dependencies resolved through the scope; parameters passed
 * at lookup are unused.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.validator.DocumentValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidatorDefinition : Function2<Scope, DefinitionParameters, DocumentValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DocumentValidator {
        // Each get() infers its own type from the matching constructor parameter, so the two calls
        // may fetch different objects.
        return DocumentValidator(
            scope.get(),
            scope.get()
        )
    }

}
