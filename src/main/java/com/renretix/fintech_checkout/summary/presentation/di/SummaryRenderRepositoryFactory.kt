/*
 * Builds the SummaryRenderRepository for Koin: it resolves the API client, the report handler and
 * the two summary response mappers from the calling scope, then passes them to
 * SummaryRenderRepositoryImpl in constructor order.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseMapper
import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseV2Mapper
import com.renretix.fintech_checkout.summary.data.repository.SummaryRenderRepositoryImpl
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SummaryRenderRepositoryFactory : (Scope, DefinitionParameters) -> SummaryRenderRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SummaryRenderRepository {
        // When FintechCheckoutModules is loaded, the ApiClient comes from ApiClientFactory's
        // factory definition, so each repository gets its own new client.
        return SummaryRenderRepositoryImpl(
            scope.get<ApiClient>(),
            scope.get<ReportHandlerInterface>(),
            scope.get<SummaryCheckoutResponseMapper>(),
            scope.get<SummaryCheckoutResponseV2Mapper>(),
        )
    }
}
