/*
 * Supplies Koin with a MandatoryPaymentAmountValidator whose only dependency, the
 * CheckoutStateRepository, is taken from the scope when the validator is created.
 */
package com.renretix.di.koin.modules

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.validator.MandatoryPaymentAmountValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MandatoryPaymentAmountValidatorDefinition : Function2<Scope, DefinitionParameters, MandatoryPaymentAmountValidator> {
    /**
     * This result is also an argument to the CheckOutValidatorImpl definition, which looks it up
     * by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MandatoryPaymentAmountValidator =
        MandatoryPaymentAmountValidator(
            scope.get<CheckoutStateRepository>(),
        )
}
