/*
 * Hands deletion of an instrument within a purchase to the injected data source and returns its
 * result unchanged, including a null result.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.core.network.response.FintechPaymentsResult
import com.renretix.fintech_payments.selectinstruments.domain.DeleteInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.delete.DeleteResponse

public class DeleteInstrument(private val dataSource: DeleteInstrumentDataSource) {
    public suspend operator fun invoke(instrumentId: String, purchaseId: String): FintechPaymentsResult<DeleteResponse>? {
        // No local or cached state is touched here.
        return dataSource.delete(instrumentId, purchaseId)
    }
}
