/*
 * Supplies Koin with an OntimeOrFreeTask whose sole dependency, ConnectionManagerProvider, is
 * resolved from the requesting scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.ontimeorfree.OntimeOrFreeTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OntimeOrFreeTaskFactory : (Scope, DefinitionParameters) -> OntimeOrFreeTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OntimeOrFreeTask {
        // Koin reports an error here if that provider has no reachable definition.
        return OntimeOrFreeTask(scope.get<ConnectionManagerProvider>())
    }
}
