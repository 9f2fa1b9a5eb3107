/*
 * Registers three factory bindings on a given Koin module; because the object is a (Module) ->
 * Unit, it can be applied wherever a module-configuring function is expected.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.businesslogic.viewmodels.AttemptsCounterRepository
import com.renretix.home_bdui.businesslogic.viewmodels.InMemoryAttemptsCounterRepository
import com.renretix.home_bdui.services.actions.GetLazyComponents
import com.renretix.home_bdui.services.repositories.HomeOrchestrationRepository
import org.koin.core.module.Module

internal object RepositoryModuleBlock : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        with(koinModule) {
            factory<GetLazyComponents> { GetLazyComponentsDefinition(this, it) }

            factory<HomeOrchestrationRepository> { HomeOrchestrationRepositoryDefinition(this, it) }

            // As a factory binding, each resolution creates a new in-memory counter, so no count
            // is shared between injection sites.
            factory<AttemptsCounterRepository> { InMemoryAttemptsCounterRepository() }
        }
    }
}
