/*
 * Assembles a CheckOutValidatorImpl, returned as a CheckOutValidator, from eight validators, each
 * resolved from the scope. The other factories in this package produce validator types of the same
 * names, so one request can cascade into creating those validators and their
 * CheckoutStateRepository lookups.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.validator.CheckOutValidator
import com.renretix.presenters.checkout.validator.CheckOutValidatorImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutValidatorFactory : Function2<Scope, DefinitionParameters, CheckOutValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutValidator {
    // The constructor takes its arguments in a fixed order: address, delivery type and phone,
    // document, enough cash, payment method, phone, delivery time, mandatory amount. Any change to
    // that signature must be mirrored here.
    return CheckOutValidatorImpl(scope.get(
    com.renretix.presenters.checkout.validator.AddressValidator::class,
     null, null), scope.get(
    com.renretix.presenters.checkout.validator.DeliveryTypeAndPhoneValidator::class,
     null, null), scope.get(
    com.renretix.presenters.checkout.validator.DocumentValidator::class,
     null, null), scope.get(
    com.renretix.presenters.checkout.validator.EnoughCashValidator::class,
     null, null), scope.get(
    com.renretix.presenters.checkout.validator.PaymentMethodValidator::class,
     null, null), scope.get(
    com.renretix.presenters.checkout.validator.PhoneValidator::class,
     null, null), scope.get(
    com.renretix.presenters.checkout.validator.DeliveryTimeValidator::class,
     null, null), scope.get(
    com.renretix.presenters.checkout.validator.MandatoryPaymentAmountValidator::class,
     null, null)
      )
  }
}
