/*
 * Creates an AddressValidator for Koin, taking its CheckoutStateRepository from the scope that is
 * asking for the validator.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.validator.AddressValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddressValidatorFactory : Function2<Scope, DefinitionParameters, AddressValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressValidator {
    // The two nulls mean no qualifier and no parameters, so Koin returns the unqualified
    // CheckoutStateRepository definition.
    return AddressValidator(scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null)
      )
  }
}
