/*
 * Creates a DeliveryTypeAndPhoneValidator around the CheckoutStateRepository resolved from the
 * scope; it is the second validator CheckOutValidatorFactory gives to CheckOutValidatorImpl.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.validator.DeliveryTypeAndPhoneValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryTypeAndPhoneValidatorFactory : Function2<Scope, DefinitionParameters, DeliveryTypeAndPhoneValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DeliveryTypeAndPhoneValidator {
    // If no repository is defined, Koin's resolution error stops construction.
    return DeliveryTypeAndPhoneValidator(scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null)
      )
  }
}
