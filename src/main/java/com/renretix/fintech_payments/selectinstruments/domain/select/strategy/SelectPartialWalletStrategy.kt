/*
 * Toggles the partial wallet's selection on the shared manager, using the instrument's own
 * isSelected flag as the current state.
 */
package com.renretix.fintech_payments.selectinstruments.domain.select.strategy

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.select.SelectStrategy
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager

internal class SelectPartialWalletStrategy(private val baseInstrument: BaseInstrument) : SelectStrategy {
    override operator fun invoke(selectInstrument: SelectInstrumentManager) {
        // The flag comes from the instrument given at construction, so isSelected true sends false
        // and false sends true.
        selectInstrument.updatePartialWalletSelection(!baseInstrument.isSelected)
    }
}
