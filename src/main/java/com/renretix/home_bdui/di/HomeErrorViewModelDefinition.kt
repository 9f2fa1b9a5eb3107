/*
 * Builds HomeErrorViewModel with an AttemptsCounterRepository resolved from the scope;
 * HomeViewModelsModuleBlock registers it with viewModel, so Koin's Android view-model support
 * creates and retains it.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.businesslogic.viewmodels.AttemptsCounterRepository
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeErrorViewModelDefinition : Function2<Scope, DefinitionParameters, HomeErrorViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeErrorViewModel = HomeErrorViewModel(
        attemptsCounterRepository = scope.get<AttemptsCounterRepository>()
    )
}
