/*
 * Reads the user's instruments from a data source and changes which of them are selected. Every
 * change follows the same path: read the current lists, copy each item with a new isSelected flag,
 * and write the whole list back. Because each step re-reads the source, later steps depend on
 * earlier writes being visible there. Partial wallet and cash amount changes go straight to the
 * data source.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.UserInstruments

class SelectInstrumentManager(
    private val getInstrumentDataSource: GetInstrumentDataSource
) {
    /**
     * Returns only the selected items: the partial wallet is kept when its data is non-null and
     * isSelected is true, and each list falls back to empty when the source has none. Example:
     * online [A selected, B not] gives [A].
     */
    fun getInstrumentSelected(): UserInstruments {
        val userInstrument = getInstrumentDataSource.getUserInstrument()
        return UserInstruments(
            partialWallet = userInstrument?.partialWallet?.takeIf { it.data?.isSelected == true },
            onlineInstruments = userInstrument?.onlineInstruments?.filter { it.data.isSelected }
                .orEmpty(),
            offlineInstruments = userInstrument?.offlineInstruments?.filter { it.data.isSelected }
                .orEmpty()
        )
    }


    /**
     * Single selection across both lists: an id found in the offline list leaves every online item
     * unselected, and an id matching no item unselects everything. Offline is rewritten before
     * online.
     */
    fun selectNewInstrument(instrumentId: String) {
        updateOfflineInstrumentSelection(instrumentId)
        updateOnlineInstrumentSelection(instrumentId)
    }

    fun updateCashAmount(
        amount: Double,
        instrumentId: String
    ) {
        getInstrumentDataSource.updateCashAmount(amount, instrumentId)
    }

    fun updatePartialWalletSelection(isSelected: Boolean) {
        getInstrumentDataSource.updatePartialWalletSelection(isSelected)
    }

    /**
     * Clears the partial wallet first, then the offline list, then the online list.
     */
    fun unselectAllInstruments() {
        updatePartialWalletSelection(false)
        unselectAllOfflineInstrument()
        unselectAllOnlineInstrument()
    }

    fun updatePartialWalletAvailability(isEnabled: Boolean) {
        getInstrumentDataSource.updatePartialWalletAvailability(isEnabled)
    }

    private fun updateOnlineInstrumentSelection(instrumentId: String) {
        // If the source has no instruments or no online list, newData is null, and that null is
        // passed on to the update call.
        val newData = getInstrumentDataSource.getUserInstrument()?.onlineInstruments?.map { instrumentItem ->
            instrumentItem.copy(
                data = instrumentItem.data.copy(isSelected = instrumentItem.data.id == instrumentId)
            )
        }
        this.getInstrumentDataSource.updateOnlineInstruments(newData)
    }

    private fun updateOfflineInstrumentSelection(instrumentId: String) {
        // Same pattern as the online update; only the item whose id equals instrumentId ends up
        // selected.
        val newData = getInstrumentDataSource.getUserInstrument()?.offlineInstruments?.map { instrumentItem ->
            instrumentItem.copy(
                data = instrumentItem.data.copy(isSelected = instrumentItem.data.id == instrumentId)
            )
        }
        this.getInstrumentDataSource.updateOfflineInstruments(newData)
    }

    private fun unselectAllOnlineInstrument() {
        // Keeps every item but forces isSelected to false.
        val newData = getInstrumentDataSource.getUserInstrument()?.onlineInstruments?.map { instrumentItem ->
            instrumentItem.copy(
                data = instrumentItem.data.copy(isSelected = false)
            )
        }
        this.getInstrumentDataSource.updateOnlineInstruments(newData)
    }

    private fun unselectAllOfflineInstrument() {
        val newData = getInstrumentDataSource.getUserInstrument()?.offlineInstruments?.map { instrumentItem ->
            instrumentItem.copy(
                data = instrumentItem.data.copy(isSelected = false)
            )
        }
        this.getInstrumentDataSource.updateOfflineInstruments(newData)
    }

    companion object {
        fun newInstance(getInstrumentDataSource: GetInstrumentDataSource) =
            SelectInstrumentManager(getInstrumentDataSource)
    }
}
