/*
 * Declares a suspending delete of an instrument within a purchase; callers must handle a null
 * result besides the wrapped one.
 */
package com.renretix.fintech_payments.selectinstruments.domain

import com.renretix.fintech_payments.core.network.response.FintechPaymentsResult
import com.renretix.fintech_payments.selectinstruments.domain.model.delete.DeleteResponse

interface DeleteInstrumentDataSource {
    suspend fun delete(instrumentId: String, purchaseId: String): FintechPaymentsResult<DeleteResponse>?
}
