/*
 * Selects an online instrument on the shared manager and makes the partial wallet available again.
 */
package com.renretix.fintech_payments.selectinstruments.domain.select.strategy

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.select.SelectStrategy
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager

internal class SelectOnlineInstrumentStrategy(private val baseInstrument: BaseInstrument) : SelectStrategy {
    override operator fun invoke(selectInstrument: SelectInstrumentManager) {
        selectInstrument.selectNewInstrument(baseInstrument.id)
        // This sets only availability. Unlike the offline strategy, it leaves the wallet's
        // selection flag as it was.
        selectInstrument.updatePartialWalletAvailability(isEnabled = true)
    }
}
