/*
 * Rebuilds the instrument selection in the order and with the ids of the response's payment
 * details, taking amounts from the caller's list only where ids match. A null paymentDetails gives
 * an empty list, and selected instruments absent from it are dropped.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.payment.PaymentDetail
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo

class MapInstrumentSelectedWithBffResult {
    operator fun invoke(
        paymentDetails: List<PaymentDetail>?,
        instrumentSelected: List<InstrumentSelectedInfo>
    ): List<InstrumentSelectedInfo> {
        return paymentDetails?.map { vm ->
            buildInstrumentInfo(
                instrumentId = vm.instrumentId,
                instrumentSelected = instrumentSelected
            )
        } ?: emptyList()
    }


    private fun buildInstrumentInfo(
        instrumentId: String,
        instrumentSelected: List<InstrumentSelectedInfo>
    ): InstrumentSelectedInfo {
        return InstrumentSelectedInfo(
            id = instrumentId,
            amount = instrumentSelected.find {
                it.id == instrumentId
            }?.amount
        )
    }
}
