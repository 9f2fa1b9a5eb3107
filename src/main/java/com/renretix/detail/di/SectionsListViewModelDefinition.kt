/*
 * Provides a SectionsListViewModel for Koin, taking four collaborators from the scope by the types
 * of the named constructor arguments and ignoring the definition parameters.
 */
package com.renretix.detail.di

import com.renretix.detail.views.sectiongrid.viewmodel.SectionsListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SectionsListViewModelDefinition : Function2<Scope, DefinitionParameters, SectionsListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ) = SectionsListViewModel(
        shopDataRepository = scope.get(),
        sectionsListPagingUseCase = scope.get(),
        ageValidationDataSource = scope.get(),
        shelveDetailTrackingManager = scope.get(),
    )
}
