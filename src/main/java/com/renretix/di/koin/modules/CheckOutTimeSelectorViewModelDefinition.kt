/*
 * Builds a CheckOutTimeSelectorViewModel from the scope's androidContext and one further
 * dependency resolved from the same scope, ignoring lookup parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.timerange.CheckOutTimeSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTimeSelectorViewModelDefinition :
    Function2<Scope, DefinitionParameters, CheckOutTimeSelectorViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutTimeSelectorViewModel {
        // The second argument's type comes from the constructor signature, so it must have a Koin
        // definition.
        return CheckOutTimeSelectorViewModel(
            scope.androidContext(),
            scope.get()
        )
    }

}
