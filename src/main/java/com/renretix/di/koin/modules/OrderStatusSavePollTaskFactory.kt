/*
 * Supplies Koin with an OrderStatusSavePollTask, resolving ConnectionManagerProvider from the
 * requesting scope each time.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.orderstatus.confirmation.OrderStatusSavePollTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderStatusSavePollTaskFactory : (Scope, DefinitionParameters) -> OrderStatusSavePollTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderStatusSavePollTask {
        // Each call yields a new task, and parameters passed at injection are ignored.
        return OrderStatusSavePollTask(scope.get<ConnectionManagerProvider>())
    }
}
