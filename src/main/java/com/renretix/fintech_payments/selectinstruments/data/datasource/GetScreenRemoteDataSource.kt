package com.renretix.fintech_payments.selectinstruments.data.datasource

import com.renretix.fintech_payments.core.logger.PaymentReportLogger
import com.renretix.fintech_payments.core.network.FintechPaymentsApiClient
import com.renretix.fintech_payments.core.network.extension.mapResponse
import com.renretix.fintech_payments.core.network.response.FintechPaymentsResult
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.RenderDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.RenderDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.service.SelectInstrumentsService
import com.renretix.fintech_payments.selectinstruments.domain.GetScreenDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.render.Render

/**
 * Fetches the instruments screen for a purchase and maps the BFF payload to the domain Render;
 * network, server, client and parsing failures come back as FintechPaymentsResult.Error.
 */
internal class GetScreenRemoteDataSource(
    private val apiClient: FintechPaymentsApiClient,
    private val logger: PaymentReportLogger,
    private val renderDtoToDomainMapper: RenderDtoToDomainMapper,
) : GetScreenDataSource {

    override suspend fun getScreen(purchaseId: String?): FintechPaymentsResult<Render>? {
        val response = apiClient.createRetrofit(SelectInstrumentsService::class.java).getScreen(purchaseId)
        return mapResponse<RenderDto, Render>(
            response,
            logger,
            matchSuccessResponse = { renderDtoToDomainMapper.map(it) }
        )
    }
}
