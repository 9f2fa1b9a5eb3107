/*
 * Creates CheckOutNotesTitleViewModel for Koin using only the Android context drawn from the
 * scope.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.title.CheckOutNotesTitleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutNotesTitleViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutNotesTitleViewModel> {
    /**
     * No repository is resolved here, so this definition gives the view model no checkout state.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutNotesTitleViewModel =
        CheckOutNotesTitleViewModel(
            scope.androidContext(),
        )
}
