/*
 * Creates a PaymentMethodValidator around the CheckoutStateRepository resolved from the scope; it
 * is the fifth validator CheckOutValidatorFactory supplies.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.validator.PaymentMethodValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentMethodValidatorFactory : Function2<Scope, DefinitionParameters, PaymentMethodValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentMethodValidator {
    // Each invoke builds a new validator from the repository the scope returns.
    return PaymentMethodValidator(scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null)
      )
  }
}
