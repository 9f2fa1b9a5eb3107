/*
 * Supplies Koin with the GetOrdersTask from the userorders oldversion package, built around the
 * scope's ConnectionManagerProvider.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.userorders.oldversion.tasks.GetOrdersTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetOrdersTaskFactory : (Scope, DefinitionParameters) -> GetOrdersTask {
    /**
     * The parameters argument is never read, so parameters passed at injection do not reach the
     * task.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetOrdersTask {
        return GetOrdersTask(scope.get<ConnectionManagerProvider>())
    }
}
