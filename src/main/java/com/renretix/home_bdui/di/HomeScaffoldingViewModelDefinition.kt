/*
 * Builds HomeScaffoldingViewModel, registered with viewModel in HomeViewModelsModuleBlock, from a
 * repository and a lazy-components action resolved from the scope, and reads the first lookup
 * parameter.
 */
package com.renretix.home_bdui.di

import com.renretix.core.backendframework.bus.EventBus
import com.renretix.home_bdui.businesslogic.viewmodels.HomeScaffoldingViewModel
import com.renretix.home_bdui.services.actions.GetLazyComponents
import com.renretix.home_bdui.services.repositories.HomeOrchestrationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeScaffoldingViewModelDefinition : Function2<Scope, DefinitionParameters, HomeScaffoldingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeScaffoldingViewModel {
        // The event bus must be passed as the first parameter, though it is not handed on
        val bus: EventBus = parameters.component1()
        // Each dependency is resolved by type from this scope; a missing definition makes Koin's
        // get throw before the view model is constructed.
        return HomeScaffoldingViewModel(
            homeOrchestrationRepository = scope.get<HomeOrchestrationRepository>(),
            getLazyComponents = scope.get<GetLazyComponents>()
        )
    }
}
