/*
 * Gives Koin a BookmarkService backed by ApiBookmarkServiceImpl, which takes the scope's
 * ApiClient, ApiManager and ServiceErrorManager.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.apiclient.ApiBookmarkServiceImpl
import com.renretix.detail.businesslogic.apiclient.BookmarkService
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookmarkServiceDefinition : (Scope, DefinitionParameters) -> BookmarkService {
    /**
     * Each call creates a new implementation. All three dependencies must already be registered in
     * the scope, or the lookup fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookmarkService =
        ApiBookmarkServiceImpl(
            scope.get<ApiClient>(),
            scope.get<ApiManager>(),
            scope.get<ServiceErrorManager>(),
        )
}
