/*
 * Koin factory function that builds a SeeOrderInformationRepository from the cart, shop data and
 * location data repositories, each resolved by type from the calling scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.SeeOrderInformationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeeOrderInformationRepositoryFactory : (Scope, DefinitionParameters) -> SeeOrderInformationRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): SeeOrderInformationRepository =
        SeeOrderInformationRepository(
            cartRepository = scope.get(),
            shopDataRepository = scope.get(),
            locationDataRepository = scope.get()
        )
}
