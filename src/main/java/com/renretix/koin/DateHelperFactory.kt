/*
 * Gives Koin a new DateHelper on every call; its constructor takes no arguments, so nothing is
 * resolved from the scope.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.timerange.DateHelper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DateHelperFactory : Function2<Scope, DefinitionParameters, DateHelper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DateHelper {
    return DateHelper()
  }
}
