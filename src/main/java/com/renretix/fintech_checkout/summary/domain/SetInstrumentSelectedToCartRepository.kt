/*
 * Contract for sending the payment instruments chosen for a cart and getting back the updated
 * checkout summary. The two methods take the same inputs and differ only in returning
 * SummaryCheckout or SummaryCheckoutV2.
 */
package com.renretix.fintech_checkout.summary.domain

import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo

interface SetInstrumentSelectedToCartRepository {
    suspend fun selectInstruments(cartGuid: String, instrumentSelectedInfo: List<InstrumentSelectedInfo>):
            CheckoutRequestResult<SummaryCheckout>

    suspend fun selectInstrumentsV2(cartGuid: String, instrumentSelectedInfo: List<InstrumentSelectedInfo>):
            CheckoutRequestResult<SummaryCheckoutV2>
}
