/*
 * Produces an EnoughCashValidator from the scope's androidContext() alone, so it depends on no
 * repository; it is the fourth validator passed to CheckOutValidatorImpl.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.validator.EnoughCashValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnoughCashValidatorFactory : Function2<Scope, DefinitionParameters, EnoughCashValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EnoughCashValidator {
    return EnoughCashValidator(scope.androidContext())
  }
}
