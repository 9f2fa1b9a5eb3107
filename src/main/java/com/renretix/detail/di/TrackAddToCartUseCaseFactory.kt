/*
 * Produces TrackAddToCartUseCase for Koin, backed by the ProductTrackingRepository resolved from
 * the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ProductTrackingRepository
import com.renretix.detail.businesslogic.usecases.TrackAddToCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackAddToCartUseCaseFactory : Function2<Scope, DefinitionParameters, TrackAddToCartUseCase> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): TrackAddToCartUseCase {
        // Unlike the other tracking factories here, it depends on a repository rather than on
        // GroceriesDetailTrackingManager.
        return TrackAddToCartUseCase(productTrackingRepository = scope.get<ProductTrackingRepository>(parameters = null, qualifier = null))
    }
}
