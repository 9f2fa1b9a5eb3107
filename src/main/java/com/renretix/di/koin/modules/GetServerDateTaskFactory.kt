/*
 * Supplies Koin with a GetServerDateTask wired to the ConnectionManagerProvider found in the
 * requesting scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.common.GetServerDateTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetServerDateTaskFactory : (Scope, DefinitionParameters) -> GetServerDateTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetServerDateTask {
        // A fresh task is returned on each call, and nothing is cached here.
        return GetServerDateTask(scope.get<ConnectionManagerProvider>())
    }
}
