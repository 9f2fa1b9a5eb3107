/*
 * Koin definition function that builds the JSON viewer view model implementation and returns it
 * behind its JsonViewerViewModel interface.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.viewmodels.jsonviewer.JsonViewerViewModel
import com.renretix.logger.businesslogic.viewmodels.jsonviewer.JsonViewerViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JsonViewerViewModelDefinition : Function2<Scope, DefinitionParameters, JsonViewerViewModel> {
    /**
     * The single dependency is resolved from the calling scope by the constructor's inferred
     * parameter type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JsonViewerViewModel = JsonViewerViewModelImpl(scope.get())
}
