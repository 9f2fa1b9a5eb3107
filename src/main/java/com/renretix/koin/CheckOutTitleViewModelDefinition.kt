/*
 * Builds the checkout title view model for Koin. Its single input is the Android context that
 * androidContext takes from the scope.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.title.CheckOutTitleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTitleViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutTitleViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutTitleViewModel {
        // The definition parameters are unused here, and each invocation returns a newly
        // constructed instance.
        return (CheckOutTitleViewModel(androidContext(scope)))
    }
}
