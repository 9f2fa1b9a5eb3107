/*
 * Assembles ComplianceStateRepositoryImpl from six dependencies resolved through the calling Koin
 * scope, so each of the six must already be registered there.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.commons.flows.useraccount.ComplianceStateRepository
import com.renretix.useraccount.repositories.ComplianceStateRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComplianceStateRepositoryDefinition :
    (Scope, DefinitionParameters) -> ComplianceStateRepository {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): ComplianceStateRepository {
        // Named arguments tie each scope.get() to one constructor parameter type, so the order of
        // these lines has no effect, and params is unused.
        return ComplianceStateRepositoryImpl(
            userProperties = scope.get(),
            sessionProperties = scope.get(),
            reviewAgreement = scope.get(),
            countryProvider = scope.get(),
            complianceTracking = scope.get(),
            flowRepository = scope.get(),
        )
    }
}
