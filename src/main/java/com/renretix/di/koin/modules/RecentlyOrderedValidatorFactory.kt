/*
 * Builds a RecentlyOrderedValidator for Koin through its no-argument constructor, with no
 * dependency resolution.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.recentlyordered.RecentlyOrderedValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecentlyOrderedValidatorFactory :
  Function2<Scope, DefinitionParameters, RecentlyOrderedValidator> {
  /**
   * Neither the scope nor the parameters are touched, so a new validator is made on each call.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    RecentlyOrderedValidator()
}
