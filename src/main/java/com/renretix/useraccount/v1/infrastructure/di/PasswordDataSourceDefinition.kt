/*
 * Builds the password data source for Koin by taking a PasswordApiClient from the requesting scope
 * and wrapping it in PasswordDataSourceImpl.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.services.apiclient.PasswordApiClient
import com.renretix.useraccount.services.datasources.PasswordDataSource
import com.renretix.useraccount.services.datasources.PasswordDataSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordDataSourceDefinition : (Scope, DefinitionParameters) -> PasswordDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PasswordDataSource {
        // Injection-time parameters are unused, so the client comes only from the scope.
        return PasswordDataSourceImpl(scope.get<PasswordApiClient>())
    }
}
