/*
 * Builds the FlagService as an FWFFlagService that combines the FwfExecutor with the
 * FlagRepository, both resolved from the calling scope.
 */
package com.renretix.home_bdui.di

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.home_bdui.services.flags.FWFFlagService
import com.renretix.home_bdui.services.flags.FlagRepository
import com.renretix.home_bdui.services.flags.FlagService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlagServiceFactory : (Scope, DefinitionParameters) -> FlagService {
    /**
     * Arguments follow the FWFFlagService constructor order, with the executor first and the
     * repository second.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlagService =
        FWFFlagService(scope.get<FwfExecutor>(), scope.get<FlagRepository>())
}
