/*
 * Supplies a DateHelper to Koin; it needs no dependencies and ignores both arguments.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.timerange.DateHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DateHelperDefinition : Function2<Scope, DefinitionParameters, DateHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DateHelper {
        // Each invocation constructs a separate DateHelper.
        return DateHelper()
    }

}
