/*
 * Builds a DeliveryTimeValidator from the scope's androidContext() and CheckoutStateRepository;
 * CheckOutValidatorFactory asks for this type as the seventh of its validators.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.validator.DeliveryTimeValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryTimeValidatorFactory : Function2<Scope, DefinitionParameters, DeliveryTimeValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DeliveryTimeValidator {
    // Both dependencies come from the scope passed in, not from any global lookup.
    return DeliveryTimeValidator(scope.androidContext(), scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null)
      )
  }
}
