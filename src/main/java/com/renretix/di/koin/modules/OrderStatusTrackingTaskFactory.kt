/*
 * Supplies Koin with an OrderStatusTrackingTask backed by the ConnectionManagerProvider of the
 * requesting scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.orderstatus.tracking.OrderStatusTrackingTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderStatusTrackingTaskFactory : (Scope, DefinitionParameters) -> OrderStatusTrackingTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderStatusTrackingTask {
        // No parameters are consumed, and nothing is reused between calls.
        return OrderStatusTrackingTask(scope.get<ConnectionManagerProvider>())
    }
}
