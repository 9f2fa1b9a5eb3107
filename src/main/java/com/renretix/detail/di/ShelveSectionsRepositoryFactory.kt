/*
 * Koin factory function that builds the ShelveSectionsRepository implementation, layering it over
 * a ShelveSectionsDataSource and the shop data repository, both resolved by type from the calling
 * scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ShelveSectionsRepository
import com.renretix.detail.businesslogic.repository.impl.ShelveSetionsRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShelveSectionsRepositoryFactory : (Scope, DefinitionParameters) -> ShelveSectionsRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): ShelveSectionsRepository {
        return ShelveSetionsRepositoryImp(
            shelveSectionsDataSource = scope.get(),
            shopDataRepository = scope.get()
        )
    }
}
