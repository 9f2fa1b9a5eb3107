/*
 * Events sent to commands after render; a null newTip hides the breakdown tip row.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

sealed class PriceBoxEvent {
    data class TipEvent(
        val newTip: Double?,
        val currencySymbol: String
    ) : PriceBoxEvent()
}
