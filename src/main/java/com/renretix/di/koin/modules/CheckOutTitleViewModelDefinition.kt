/*
 * Creates CheckOutTitleViewModel for Koin from nothing but the Android context resolved through
 * the scope's androidContext extension.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.title.CheckOutTitleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTitleViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutTitleViewModel> {
    /**
     * The definition parameters are ignored, and each call constructs a new view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutTitleViewModel =
        CheckOutTitleViewModel(
            scope.androidContext(),
        )
}
