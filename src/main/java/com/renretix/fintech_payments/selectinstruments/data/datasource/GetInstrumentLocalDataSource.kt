/*
 * Holds the current UserInstruments in memory for as long as this object lives and replaces it
 * through copy-based updates. Each mutator other than saveInstruments reaches the stored value
 * through a safe call, so it does nothing until instruments have been saved. updateCashAmount is
 * the one update that changes data in place instead of copying.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource

import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.UserInstruments
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument

class GetInstrumentLocalDataSource : GetInstrumentDataSource {
    private var userInstruments: UserInstruments? = null

    override fun getUserInstrument(): UserInstruments? = userInstruments

    override fun saveInstruments(userInstruments: UserInstruments) {
        this.userInstruments = userInstruments
    }

    override fun deleteOnlineInstrument(onlineInstrument: OnlineInstrument) {
        // Keeps each online instrument whose data id differs from the given one, so every entry
        // with that id is removed; if onlineInstruments is null, the stored value stays unchanged.
        userInstruments?.onlineInstruments?.filter { it.data.id != onlineInstrument.data.id }?.let { filtered ->
            userInstruments = userInstruments?.copy(onlineInstruments = filtered)
        }
    }

    override fun updateOnlineInstruments(onlineInstruments: List<OnlineInstrument>?) {
        // A null argument means no change, not clearing; an empty list does replace the stored
        // online instruments.
        onlineInstruments?.let {
            userInstruments = userInstruments?.copy(onlineInstruments = it)
        }
    }

    override fun updateOfflineInstruments(offlineInstruments: List<OfflineInstrument>?) {
        // The same null-means-unchanged rule applies here as in the online update.
        offlineInstruments?.let {
            userInstruments = userInstruments?.copy(offlineInstruments = it)
        }
    }

    override fun updatePartialWalletSelection(isSelected: Boolean) {
        userInstruments = userInstruments?.updatePartialWalletSelection(isSelected)
    }

    override fun updatePartialWalletAvailability(isEnabled: Boolean) {
        userInstruments = userInstruments?.updatePartialWalletAvailability(isEnabled)
    }

    override fun updateCashAmount(amount: Double, instrumentId: String) {
        userInstruments?.offlineInstruments?.forEach { offlineInstrument ->
            if (offlineInstrument.data.id == instrumentId) {
                // The amount is written into the existing object, so anything holding this same
                // UserInstruments reference sees the new value; every offline instrument whose id
                // matches is updated.
                offlineInstrument.data.cashAmount = amount
            }
        }
    }
}
