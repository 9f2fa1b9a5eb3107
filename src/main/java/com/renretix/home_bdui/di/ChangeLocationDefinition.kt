package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.actions.ChangeLocation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ChangeLocation through ChangeLocationFactory. HomeViewModel gets it through scope lookup.
 */
object ChangeLocationDefinition : Function2<Scope, DefinitionParameters, ChangeLocation> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChangeLocation = ChangeLocationFactory(scope, parameters)
}
