/*
 * Stores the instruments taken from the received sections. FilterInstrumentFromBff first reduces
 * the sections to wallet, online and offline groups, and that result goes to the same data source
 * type that GetLocalInstrument reads from.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.Section

public class SaveLocalInstrument(
    private val filterInstrumentFromBff: FilterInstrumentFromBff,
    private val getInstrumentDataSource: GetInstrumentDataSource
) {
    public fun saveInstruments(sections: List<Section>) {
        // An empty sections list is still saved, as a null wallet and empty instrument lists.
        getInstrumentDataSource.saveInstruments(filterInstrumentFromBff(sections))
    }

    public companion object {
        public fun newInstance(
            filterInstrumentFromBff: FilterInstrumentFromBff,
            getInstrumentDataSource: GetInstrumentDataSource
        ): SaveLocalInstrument {
            return SaveLocalInstrument(filterInstrumentFromBff, getInstrumentDataSource)
        }
    }
}
