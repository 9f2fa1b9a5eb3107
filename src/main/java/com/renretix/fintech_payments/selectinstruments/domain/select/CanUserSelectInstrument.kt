/*
 * Decides whether an instrument may be selected, given what is already selected. A partial wallet
 * and offline instruments exclude each other, and every other instrument type is always allowed.
 * The current selection is read from the manager on each call.
 */
package com.renretix.fintech_payments.selectinstruments.domain.select

import com.renretix.fintech_payments.selectinstruments.domain.model.UserInstruments
import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrumentData
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager

class CanUserSelectInstrument(val selectInstrumentManager: SelectInstrumentManager) {

    /**
     * Offline instruments are blocked while a partial wallet is selected.
     */
    private fun canOfflineInstrumentBeSelected(useInstrumentsSelected: UserInstruments): Boolean =
        useInstrumentsSelected.partialWallet == null

    /**
     * A partial wallet is blocked while any offline instrument is selected, and an empty offline
     * list allows it.
     */
    private fun canPartialWalletBeSelected(useInstrumentsSelected: UserInstruments): Boolean =
        useInstrumentsSelected.offlineInstruments.isEmpty()

    operator fun invoke(instrumentSelected: BaseInstrument): Boolean {
        val userInstruments = selectInstrumentManager.getInstrumentSelected()
        return when (instrumentSelected) {
            is PartialWalletData -> canPartialWalletBeSelected(userInstruments)
            is OfflineInstrumentData -> canOfflineInstrumentBeSelected(userInstruments)
            else -> true
        }
    }

    companion object {
        fun newInstance(selectInstrumentManager: SelectInstrumentManager) =
            CanUserSelectInstrument(selectInstrumentManager)
    }
}
