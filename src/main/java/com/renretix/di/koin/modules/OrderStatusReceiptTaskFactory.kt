/*
 * Supplies Koin with an OrderStatusReceiptTask, resolving its ConnectionManagerProvider from the
 * requesting scope on every invocation.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.orderstatus.receipt.OrderStatusReceiptTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderStatusReceiptTaskFactory : (Scope, DefinitionParameters) -> OrderStatusReceiptTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderStatusReceiptTask {
        // Definition parameters are not read, so callers cannot change how the task is built.
        return OrderStatusReceiptTask(scope.get<ConnectionManagerProvider>())
    }
}
