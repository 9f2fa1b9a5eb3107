/*
 * Decides whether the action button is enabled. It is true only when at least one offline or
 * online instrument is selected.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

public class GetButtonAvailability(private val selectInstrument: SelectInstrumentManager) {

    public operator fun invoke(): Boolean {
        val instrumentSelected = selectInstrument.getInstrumentSelected()
        // A selected partial wallet alone does not count, so a wallet-only selection returns
        // false.
        return instrumentSelected.offlineInstruments.isNotEmpty() || instrumentSelected.onlineInstruments.isNotEmpty()
    }

    public companion object {
        public fun newInstance(selectInstrument: SelectInstrumentManager): GetButtonAvailability {
            return GetButtonAvailability(selectInstrument)
        }
    }
}
