package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.apiclient.HomeServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds HomeServices with no arguments and ignores both the scope and the parameters.
 */
object HomeServicesDefinition : Function2<Scope, DefinitionParameters, HomeServices> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeServices = HomeServices(
        )
}
