/*
 * Builds a GenericBottomSheetViewModel from a GenericBDUUrlApiClient looked up in the scope;
 * HomeViewModelsModuleBlock registers it with factory rather than viewModel, so each lookup makes
 * a new one.
 */
package com.renretix.home_bdui.di

import com.renretix.core.backendframework.services.GenericBDUUrlApiClient
import com.renretix.home_bdui.businesslogic.customviews.GenericBottomSheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GenericBottomSheetViewModelDefinition : Function2<Scope, DefinitionParameters, GenericBottomSheetViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GenericBottomSheetViewModel = GenericBottomSheetViewModel(
        genericApiClient = scope.get<GenericBDUUrlApiClient>()
    )
}
