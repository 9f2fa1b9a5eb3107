/*
 * Builds a CardValidator for Koin from the resolving scope; parameters passed at lookup are never
 * read.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.cardform.validator.CardValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardValidatorDefinition : Function2<Scope, DefinitionParameters, CardValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardValidator {
        // The requested type is inferred from the CardValidator constructor, so changing that
        // parameter changes what is looked up.
        return CardValidator(
            scope.get()
        )
    }

}
