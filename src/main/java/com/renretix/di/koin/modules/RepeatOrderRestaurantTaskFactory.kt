/*
 * Supplies Koin with a RepeatOrderRestaurantTask, pulling its ConnectionManagerProvider from the
 * requesting scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.repeatorderdetail.RepeatOrderRestaurantTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RepeatOrderRestaurantTaskFactory : (Scope, DefinitionParameters) -> RepeatOrderRestaurantTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RepeatOrderRestaurantTask {
        // The provider must already be defined in a loaded module, or this lookup fails.
        // Parameters are ignored.
        return RepeatOrderRestaurantTask(scope.get<ConnectionManagerProvider>())
    }
}
