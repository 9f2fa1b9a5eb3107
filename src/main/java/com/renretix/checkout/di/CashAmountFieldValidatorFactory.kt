/*
 * Builds a CashAmountFieldValidator for Koin from the checkout and payment state repositories,
 * both resolved in the caller's scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.handlers.validators.CashAmountFieldValidator
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CashAmountFieldValidatorFactory : (Scope, DefinitionParameters) -> CashAmountFieldValidator {

    /**
     * The checkout state goes first and the payment state second; the parameters are unused and
     * each call builds a fresh validator.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CashAmountFieldValidator =
        CashAmountFieldValidator(
            scope.get<CheckoutStateRepository>(),
            scope.get<PaymentStateRepository>()
        )
}
