/*
 * Binds the LocationFlows interface to LocationFlowsImp, built with no dependencies, so a Koin
 * lookup typed as LocationFlows gets this implementation.
 */
package com.renretix.di.koin.modules

import com.renretix.commons.flows.LocationFlows
import com.renretix.location.LocationFlowsImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationFlowsDefinition : (Scope, DefinitionParameters) -> LocationFlows {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationFlows =
        LocationFlowsImp()
}
