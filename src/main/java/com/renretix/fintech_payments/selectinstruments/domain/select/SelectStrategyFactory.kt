/*
 * Maps an instrument to the strategy that selects it, wrapping the instrument in the strategy for
 * its concrete type.
 */
package com.renretix.fintech_payments.selectinstruments.domain.select

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrumentData
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrumentData
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData
import com.renretix.fintech_payments.selectinstruments.domain.select.strategy.SelectOfflineInstrumentStrategy
import com.renretix.fintech_payments.selectinstruments.domain.select.strategy.SelectOnlineInstrumentStrategy
import com.renretix.fintech_payments.selectinstruments.domain.select.strategy.SelectPartialWalletStrategy

class SelectStrategyFactory {
    /**
     * Returns a new strategy on each call, with online, offline and partial wallet data each
     * getting their own strategy, checked in that order.
     */
    fun get(baseInstrument: BaseInstrument): SelectStrategy? {
        // Any other instrument type yields null, so callers must handle the case where no strategy
        // exists.
        return when  {
            baseInstrument is OnlineInstrumentData -> SelectOnlineInstrumentStrategy(baseInstrument)
            baseInstrument is OfflineInstrumentData -> SelectOfflineInstrumentStrategy(baseInstrument)
            baseInstrument is PartialWalletData -> SelectPartialWalletStrategy(baseInstrument)
            else -> null
        }
    }
}
