/*
 * Builds the compliance data source for Koin by resolving a ComplianceApiClient from the
 * requesting scope and wrapping it in ComplianceDataSourceImpl.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.services.apiclient.ComplianceApiClient
import com.renretix.useraccount.services.datasources.ComplianceDataSource
import com.renretix.useraccount.services.datasources.ComplianceDataSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComplianceDataSourceDefinition : (Scope, DefinitionParameters) -> ComplianceDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ComplianceDataSource {
        // Definition parameters are ignored, so only the scope's client feeds the result.
        return ComplianceDataSourceImpl(scope.get<ComplianceApiClient>())
    }
}
