/*
 * Provides a Koin definition that builds a RecordAgreementViewModel from the RecordAgreement use
 * case, a CountryProvider, compliance tracking, a dispatcher provider and a resource wrapper, all
 * resolved from the calling scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.common.resources.ResourceWrapper
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.compliance.ui.record.RecordAgreementViewModel
import com.renretix.useraccount.compliance.usescases.RecordAgreement
import com.renretix.useraccount.v2.domain.service.CountryProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecordAgreementViewModelDefinition: Function2<Scope, DefinitionParameters, RecordAgreementViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RecordAgreementViewModel {
        // Arguments go by position, so reordering the constructor parameters requires matching
        // changes here; the parameters holder is not used.
        return RecordAgreementViewModel(
            scope.get<RecordAgreement>(),
            scope.get<CountryProvider>(),
            scope.get<ComplianceTracking>(),
            scope.get<DispatcherProvider>(),
            scope.get<ResourceWrapper>()
        )
    }
}
