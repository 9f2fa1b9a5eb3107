/*
 * Turns the manager's current selection into a flat list of InstrumentSelected entries for a
 * response. The order is the partial wallet, then offline instruments, then online instruments,
 * and only offline entries carry a cash amount.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.domain.model.InstrumentSelected

public class BuildInstrumentSelectedResponse(private val selectInstrument: SelectInstrumentManager) {

    /**
     * An empty selection gives an empty list, never null.
     */
    public operator fun invoke(): List<InstrumentSelected> {
        val instrumentSelected = mutableListOf<InstrumentSelected>()
        val instrumentSelectedTmp = selectInstrument.getInstrumentSelected()
        // There is at most one wallet entry, and none when no wallet is selected.
        if (instrumentSelectedTmp.partialWallet != null) instrumentSelected.add(InstrumentSelected(instrumentSelectedTmp.partialWallet.data.id))
        instrumentSelectedTmp.offlineInstruments.forEach {
            instrumentSelected.add(
                InstrumentSelected(it.data.id, it.data.cashAmount)
            )
        }
        // Online entries carry only the id.
        instrumentSelectedTmp.onlineInstruments.forEach { instrumentSelected.add(InstrumentSelected(it.data.id)) }
        return instrumentSelected
    }

    public companion object {
        public fun newInstance(selectInstrument: SelectInstrumentManager): BuildInstrumentSelectedResponse =
            BuildInstrumentSelectedResponse(selectInstrument)
    }
}
