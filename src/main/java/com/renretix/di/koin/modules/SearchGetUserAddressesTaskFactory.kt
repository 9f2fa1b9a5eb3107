/*
 * Supplies Koin with the presenters.search GetUserAddressesTask, built from the scope's connection
 * provider and location data repository.
 */
package com.renretix.di.koin.modules

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.search.GetUserAddressesTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchGetUserAddressesTaskFactory : (Scope, DefinitionParameters) -> GetUserAddressesTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserAddressesTask {
        // A same-named task in the shoplist package has a separate factory. The two are distinct
        // types, so Koin keeps them apart.
        return GetUserAddressesTask(scope.get<ConnectionManagerProvider>(), scope.get<LocationDataRepository>())
    }
}
