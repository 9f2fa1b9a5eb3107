/*
 * Supplies Koin with a GetAreasTask built from the scope's ConnectionManagerProvider, ignoring any
 * definition parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.search.selectarea.GetAreasTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAreasTaskFactory : (Scope, DefinitionParameters) -> GetAreasTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAreasTask {
        // Resolution fails if no ConnectionManagerProvider definition can be reached from this
        // scope.
        return GetAreasTask(scope.get<ConnectionManagerProvider>())
    }
}
