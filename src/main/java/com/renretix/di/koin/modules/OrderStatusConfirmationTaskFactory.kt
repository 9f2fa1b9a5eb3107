/*
 * Supplies Koin with an OrderStatusConfirmationTask built from the scope's
 * ConnectionManagerProvider. OrderStatusSavePollTask, from the same package, has its own factory.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderStatusConfirmationTaskFactory : (Scope, DefinitionParameters) -> OrderStatusConfirmationTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderStatusConfirmationTask {
        // Any definition parameters are ignored, and a new task is built per call.
        return OrderStatusConfirmationTask(scope.get<ConnectionManagerProvider>())
    }
}
