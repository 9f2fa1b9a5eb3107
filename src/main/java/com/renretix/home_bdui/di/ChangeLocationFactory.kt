/*
 * Builds a ChangeLocation for Koin, wiring in the FlagRepository resolved from the calling scope.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.actions.ChangeLocation
import com.renretix.home_bdui.services.flags.FlagRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeLocationFactory : (Scope, DefinitionParameters) -> ChangeLocation {
    /**
     * Resolution throws if the scope has no FlagRepository definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangeLocation =
        ChangeLocation(scope.get<FlagRepository>())
}
