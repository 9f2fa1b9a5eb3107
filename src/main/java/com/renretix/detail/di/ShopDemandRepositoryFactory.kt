/*
 * Koin factory function that builds a ShopDemandRepository from shop data, demand data source and
 * location data dependencies, each resolved by type from the calling scope; definition parameters
 * are unused.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopDemandRepositoryFactory : (Scope, DefinitionParameters) -> ShopDemandRepository {

    override fun invoke(scope: Scope, it: DefinitionParameters): ShopDemandRepository =
        ShopDemandRepository(
            shopDataRepository = scope.get(),
            demandDataSource = scope.get(),
            locationDataRepository = scope.get()
        )
}
