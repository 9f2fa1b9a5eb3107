/*
 * Provides a Koin definition that assembles a ComplianceViewModel from two dependencies resolved
 * from the calling scope on each invocation.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.compliance.ui.common.ComplianceViewModel
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.SingleValueRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComplianceViewModelDefinition : Function2<Scope, DefinitionParameters, ComplianceViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ComplianceViewModel {
        // Lookup is by class, so the UserAccountFlow type argument is erased and does not decide
        // which SingleValueRepository is returned.
        return ComplianceViewModel(
            scope.get<ComplianceTracking>(),
            scope.get<SingleValueRepository<UserAccountFlow>>()
        )
    }
}
