/*
 * Creates a DocumentValidator from three scope lookups: the Session, the CheckoutStateRepository
 * and the LocationDataRepository.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.validator.DocumentValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidatorFactory : Function2<Scope, DefinitionParameters, DocumentValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DocumentValidator {
    // The lookups run in argument order, and the constructor expects Session, then checkout state,
    // then location data. PhoneValidatorFactory passes the same three in the same order.
    return DocumentValidator(scope.get(
    com.renretix.models.models.Session::class,
     null, null), scope.get(
    com.renretix.models.checkout.CheckoutStateRepository::class,
     null, null), scope.get(
    com.renretix.models.location.repositories.LocationDataRepository::class,
     null, null)
      )
  }
}
