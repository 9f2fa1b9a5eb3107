/*
 * Assembles CheckOutValidatorImpl for Koin from nine individual validators and the checkout state
 * repository, each resolved from the scope. Several of them, such as the billing info, phone,
 * delivery time and mandatory payment amount validators, have their own definitions in this
 * package. The composite can therefore only be built where every one of those types can be
 * resolved.
 */
package com.renretix.di.koin.modules

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.validator.AddressValidator
import com.renretix.presenters.checkout.validator.BillingInfoValidator
import com.renretix.presenters.checkout.validator.CheckOutValidator
import com.renretix.presenters.checkout.validator.CheckOutValidatorImpl
import com.renretix.presenters.checkout.validator.DeliveryTimeValidator
import com.renretix.presenters.checkout.validator.DeliveryTypeAndPhoneValidator
import com.renretix.presenters.checkout.validator.DocumentValidator
import com.renretix.presenters.checkout.validator.EnoughCashValidator
import com.renretix.presenters.checkout.validator.MandatoryPaymentAmountValidator
import com.renretix.presenters.checkout.validator.PaymentMethodValidator
import com.renretix.presenters.checkout.validator.PhoneValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers receive the CheckOutValidator interface, which hides the set of individual validators
 * behind it.
 */
internal object CheckOutValidatorDefinition : Function2<Scope, DefinitionParameters, CheckOutValidator> {
    /**
     * Arguments are positional, and the repository sits between the mandatory payment amount
     * validator and the billing info validator. Adding or reordering a validator means matching
     * the implementation's constructor exactly.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutValidator =
        CheckOutValidatorImpl(
            scope.get<AddressValidator>(),
            scope.get<DeliveryTypeAndPhoneValidator>(),
            scope.get<DocumentValidator>(),
            scope.get<EnoughCashValidator>(),
            scope.get<PaymentMethodValidator>(),
            scope.get<PhoneValidator>(),
            scope.get<DeliveryTimeValidator>(),
            scope.get<MandatoryPaymentAmountValidator>(),
            scope.get<CheckoutStateRepository>(),
            scope.get<BillingInfoValidator>(),
        )
}
