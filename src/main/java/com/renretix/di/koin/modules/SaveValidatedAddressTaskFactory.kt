/*
 * Supplies Koin with a SaveValidatedAddressTask. It receives both the connection provider and the
 * location data repository from the requesting scope.
 */
package com.renretix.di.koin.modules

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.common.SaveValidatedAddressTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveValidatedAddressTaskFactory : (Scope, DefinitionParameters) -> SaveValidatedAddressTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveValidatedAddressTask {
        // The order matches the constructor: connection provider first, then the repository.
        // Definition parameters are not used.
        return SaveValidatedAddressTask(scope.get<ConnectionManagerProvider>(), scope.get<LocationDataRepository>())
    }
}
