/*
 * Builds HomeViewModel, registered with viewModel in HomeViewModelsModuleBlock, from five
 * dependencies resolved by type from the scope, and reads the first lookup parameter.
 */
package com.renretix.home_bdui.di

import com.renretix.commons.flows.InitializationManager
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModel
import com.renretix.home_bdui.services.actions.ChangeLocation
import com.renretix.home_bdui.services.actions.ShouldGetInitialData
import com.renretix.home_bdui.services.joker.JokerService
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeViewModel {
        // The event bus must be passed as the first parameter, though it is not handed on
        val bus: EventBus = parameters.component1()
        // ShouldGetInitialData, JokerService and ChangeLocation are factory definitions in
        // HomeServicesModuleBlock, so each new HomeViewModel gets fresh instances of those three;
        // any unresolvable type makes get throw.
        return HomeViewModel(
            shouldGetInitialData = scope.get<ShouldGetInitialData>(),
            initManager = scope.get<InitializationManager>(),
            locationDataRepository = scope.get<LocationDataRepository>(),
            jokerService = scope.get<JokerService>(),
            changeLocation = scope.get<ChangeLocation>()
        )
    }
}
