package com.renretix.fintech_payments.selectinstruments.data.datasource

import com.renretix.fintech_payments.core.logger.PaymentReportLogger
import com.renretix.fintech_payments.core.network.FintechPaymentsApiClient
import com.renretix.fintech_payments.core.network.extension.mapResponse
import com.renretix.fintech_payments.core.network.response.FintechPaymentsResult
import com.renretix.fintech_payments.selectinstruments.data.datasource.service.SelectInstrumentsService
import com.renretix.fintech_payments.selectinstruments.domain.DeleteInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.delete.DeleteResponse

/**
 * Removes a saved instrument through the BFF; the reply body is read as a DeleteResponse.
 */
internal class DeleteInstrumentRemoteDataSource(
    private val apiClient: FintechPaymentsApiClient,
    private val logger: PaymentReportLogger,
) : DeleteInstrumentDataSource {

    override suspend fun delete(instrumentId: String, purchaseId: String): FintechPaymentsResult<DeleteResponse>? {
        val response = apiClient.createRetrofit(SelectInstrumentsService::class.java)
            .deleteInstrument(instrumentId, purchaseId)
        return mapResponse<DeleteResponse, DeleteResponse>(
            response,
            logger,
            matchSuccessResponse = { it }
        )
    }
}
