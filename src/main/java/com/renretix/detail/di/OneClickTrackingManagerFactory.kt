/*
 * Builds the one-click tracking manager as a concrete class straight from its constructor. Its
 * collaborators include another tracking manager, ModelManager, which ModelManagerFactory in this
 * package can supply, and cart, location, product-tracking and user-data sources.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.datasource.ProductTrackingDataSource
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.detail.businesslogic.tracking.manager.OneClickTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs eight bindings from the scope, among them ModelManager and FindShopById; a missing binding
 * fails only when this manager is first injected.
 */
internal object OneClickTrackingManagerFactory : (Scope, DefinitionParameters) -> OneClickTrackingManager {
    /**
     * The parameters argument is never read, so values a caller passes through it do not change
     * the manager it gets.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OneClickTrackingManager {
        // Lookups run in argument order, so ShelveDetailTrackingManager and anything it depends on
        // are resolved before the other seven collaborators.
        return OneClickTrackingManager(
            scope.get<ShelveDetailTrackingManager>(),
            scope.get<ModelManager>(),
            scope.get<FindShopById>(),
            scope.get<CartTrackingManager>(),
            scope.get<CartRepository>(),
            scope.get<LocationDataRepository>(),
            scope.get<ProductTrackingDataSource>(),
            scope.get<UserDataRepository>(),
        )
    }
}
