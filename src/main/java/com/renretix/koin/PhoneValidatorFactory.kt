/*
 * Creates a PhoneValidator from four scope lookups: Session, CheckoutStateRepository,
 * LocationDataRepository and CheckIsCountryEnableSMS.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.validator.PhoneValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneValidatorFactory : Function2<Scope, DefinitionParameters, PhoneValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneValidator {
    // The first three match DocumentValidatorFactory's lookups in the same order. If the fourth,
    // CheckIsCountryEnableSMS, has no definition, or any other lookup fails, the whole
    // construction fails.
    return PhoneValidator(scope.get(
    com.renretix.models.models.Session::class,
     null, null), scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null), scope.get(
    com.renretix.models.location.repositories.LocationDataRepository::class,
     null, null), scope.get(
    com.renretix.country.CheckIsCountryEnableSMS::class,
     null, null)
      )
  }
}
