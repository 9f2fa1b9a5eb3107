/*
 * Declares a holder of the user's instruments: a full set is saved first, then read back as a
 * possibly null value and patched piece by piece, covering the online and offline lists, a cash
 * amount per instrument id, removal of one online instrument, and the partial-wallet enabled and
 * selected flags.
 */
package com.renretix.fintech_payments.selectinstruments.domain

import com.renretix.fintech_payments.selectinstruments.domain.model.UserInstruments
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument

interface GetInstrumentDataSource {
    fun saveInstruments(userInstruments: UserInstruments)

    fun getUserInstrument(): UserInstruments?

    fun updateOnlineInstruments(onlineInstruments: List<OnlineInstrument>?)

    /**
     * Both list updates accept null, so each implementation decides what a null list means.
     */
    fun updateOfflineInstruments(offlineInstruments: List<OfflineInstrument>?)

    fun updateCashAmount(amount: Double, instrumentId: String)

    fun deleteOnlineInstrument(onlineInstrument: OnlineInstrument)

    fun updatePartialWalletAvailability(isEnabled: Boolean)

    fun updatePartialWalletSelection(isSelected: Boolean)
}
