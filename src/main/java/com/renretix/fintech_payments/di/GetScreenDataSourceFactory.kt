/*
 * Registers the remote implementation behind the GetScreenDataSource interface, wiring in the API
 * client, the report logger and the render mapper taken from the scope. Because the module
 * registers it with factory, every request for GetScreenDataSource receives a new
 * GetScreenRemoteDataSource.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.core.logger.PaymentReportLogger
import com.renretix.fintech_payments.core.network.FintechPaymentsApiClient
import com.renretix.fintech_payments.selectinstruments.data.datasource.GetScreenRemoteDataSource
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.RenderDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.domain.GetScreenDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetScreenDataSourceFactory : (Scope, DefinitionParameters) -> GetScreenDataSource {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetScreenDataSource = GetScreenRemoteDataSource(
        scope.get<FintechPaymentsApiClient>(),
        scope.get<PaymentReportLogger>(),
        scope.get<RenderDtoToDomainMapper>(),
    )
}
