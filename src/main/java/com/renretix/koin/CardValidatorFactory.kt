/*
 * Gives Koin a new CardValidator on every call, built with no arguments, so nothing is taken from
 * the scope.
 */
package com.renretix.koin

import com.renretix.checkout.cardform.validator.CardValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardValidatorFactory : Function2<Scope, DefinitionParameters, CardValidator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CardValidator {
    return CardValidator()
  }
}
