/*
 * Selects an offline instrument on the shared manager and turns off the partial wallet in the same
 * call. Both the wallet's availability and its selection are set to false.
 */
package com.renretix.fintech_payments.selectinstruments.domain.select.strategy

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.select.SelectStrategy
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager

internal class SelectOfflineInstrumentStrategy(private val baseInstrument: BaseInstrument) : SelectStrategy {
    override operator fun invoke(selectInstrument: SelectInstrumentManager) {
        selectInstrument.selectNewInstrument(baseInstrument.id)
        // The instrument is selected first, and then the wallet is made unavailable and
        // unselected, so after an offline pick the wallet is neither offered nor chosen.
        selectInstrument.updatePartialWalletAvailability(false)
        selectInstrument.updatePartialWalletSelection(isSelected = false)
    }
}
