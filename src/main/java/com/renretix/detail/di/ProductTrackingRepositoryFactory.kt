/*
 * Koin factory function that wires a ProductTrackingRepository from six dependencies, combining a
 * tracking data source with user, cart, shop, screen info and app property sources, all resolved
 * from the calling scope by type.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ProductTrackingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductTrackingRepositoryFactory : (Scope, DefinitionParameters) -> ProductTrackingRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): ProductTrackingRepository =
        ProductTrackingRepository(
            productTrackingDataSource = scope.get(),
            userDataRepository = scope.get(),
            cartDataRepository = scope.get(),
            shopDataRepository = scope.get(),
            screenInfoProvider = scope.get(),
            appProperties = scope.get()
        )
}
