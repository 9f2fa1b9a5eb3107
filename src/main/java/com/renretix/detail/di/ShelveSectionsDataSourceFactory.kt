/*
 * Koin factory function that builds a ShelveSectionsDataSourceImp from an API client and an API
 * manager, each resolved by type from the calling scope; the definition parameters are not read.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.datasource.ShelveSectionsDataSource
import com.renretix.detail.businesslogic.datasource.impl.ShelveSectionsDataSourceImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShelveSectionsDataSourceFactory : (Scope, DefinitionParameters) -> ShelveSectionsDataSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): ShelveSectionsDataSource {
        return ShelveSectionsDataSourceImp(
            apiClient = scope.get(),
            apiManager = scope.get()
        )
    }
}
