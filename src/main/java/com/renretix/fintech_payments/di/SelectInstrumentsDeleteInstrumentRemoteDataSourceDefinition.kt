/*
 * Builds DeleteInstrumentRemoteDataSource from the API client and report logger found in the
 * scope; the DeleteInstrument definition resolves this type.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.core.logger.PaymentReportLogger
import com.renretix.fintech_payments.core.network.FintechPaymentsApiClient
import com.renretix.fintech_payments.selectinstruments.data.datasource.DeleteInstrumentRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsDeleteInstrumentRemoteDataSourceDefinition :
    (Scope, DefinitionParameters) -> DeleteInstrumentRemoteDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteInstrumentRemoteDataSource {
        // The client comes first and the logger second, in the constructor's positional order, and
        // each object's lifetime is set by its own registration.
        return DeleteInstrumentRemoteDataSource(
            scope.get<FintechPaymentsApiClient>(),
            scope.get<PaymentReportLogger>()
        )
    }
}
