/*
 * Builds a PaymentMethodValidator for Koin from one scope-resolved dependency; parameters given at
 * lookup are ignored.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.validator.PaymentMethodValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentMethodValidatorDefinition :
    Function2<Scope, DefinitionParameters, PaymentMethodValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentMethodValidator {
        // get() takes its target type from this constructor parameter.
        return PaymentMethodValidator(
            scope.get()
        )
    }

}
