/*
 * Koin factory function that builds a SectionsListApiClientImpl from an API client, an API manager
 * and a service error manager, each resolved from the calling scope by type.
 */
package com.renretix.detail.di

import com.renretix.detail.views.sectiongrid.services.SectionsListApiClient
import com.renretix.detail.views.sectiongrid.services.SectionsListApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SectionsListApiClientFactory : (Scope, DefinitionParameters) -> SectionsListApiClient {
    override fun invoke(scope: Scope, it: DefinitionParameters): SectionsListApiClient =
        SectionsListApiClientImpl(
            apiClient = scope.get(),
            apiManager = scope.get(),
            serviceErrorManager = scope.get()
        )
}
