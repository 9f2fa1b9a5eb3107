/*
 * Builds the notes title view model for Koin. Its only input is the Android context that
 * androidContext obtains from the given scope.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.title.CheckOutNotesTitleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutNotesTitleViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutNotesTitleViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutNotesTitleViewModel {
        // The definition parameters go unused, and every call constructs a new view model object.
        return (CheckOutNotesTitleViewModel(androidContext(scope)))
    }
}
