/*
 * Supplies Koin with the shoplist GetUserAddressesTask, taking the same two dependencies as its
 * presenters.search namesake from the requesting scope.
 */
package com.renretix.di.koin.modules

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.tasks.GetUserAddressesTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopListGetUserAddressesTaskFactory : (Scope, DefinitionParameters) -> GetUserAddressesTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserAddressesTask {
        // Arguments go connection provider first, then location data repository. Definition
        // parameters are ignored.
        return GetUserAddressesTask(scope.get<ConnectionManagerProvider>(), scope.get<LocationDataRepository>())
    }
}
