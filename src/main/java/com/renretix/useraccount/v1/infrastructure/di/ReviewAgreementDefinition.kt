/*
 * Koin definition that builds a ReviewAgreement use case around a ComplianceRepository resolved
 * from the calling scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.compliance.usescases.ReviewAgreement
import com.renretix.useraccount.repositories.ComplianceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReviewAgreementDefinition : Function2<Scope, DefinitionParameters, ReviewAgreement> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewAgreement {
        // ComplianceRepository is registered as a factory, so each invoke hands in a fresh
        // ComplianceRepositoryImpl.
        return ReviewAgreement(scope.get<ComplianceRepository>())
    }
}
