/*
 * Creates a MandatoryPaymentAmountValidator holding the scope's CheckoutStateRepository;
 * CheckOutValidatorFactory resolves this type as the last argument of CheckOutValidatorImpl.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.validator.MandatoryPaymentAmountValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MandatoryPaymentAmountValidatorFactory : Function2<Scope, DefinitionParameters, MandatoryPaymentAmountValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MandatoryPaymentAmountValidator {
    // No qualifier and no parameters are passed, so the default repository definition is used.
    return MandatoryPaymentAmountValidator(scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null)
      )
  }
}
