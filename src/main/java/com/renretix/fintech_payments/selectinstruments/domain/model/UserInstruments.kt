/*
 * Groups a user's optional partial wallet with its online and offline instrument lists. Each
 * update returns a new copy and leaves the original unchanged.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWallet
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData

data class UserInstruments(
    val partialWallet: PartialWallet?,
    val onlineInstruments: List<OnlineInstrument>,
    val offlineInstruments: List<OfflineInstrument>,
) {
    /**
     * Copies the partial wallet data with the given enabled flag and puts it into a copy of this
     * object. If the wallet or its data is null, returns this unchanged.
     */
    fun updatePartialWalletAvailability(isEnabled: Boolean): UserInstruments =
        this.partialWallet?.data?.copy(isEnabled = isEnabled)?.let {
            this.copy(
                partialWallet = this.partialWallet.copy(data = it)
            )
        } ?: this

    /**
     * Works like the method above but sets the selected flag. Both instrument lists carry over as
     * they are.
     */
    fun updatePartialWalletSelection(isSelected: Boolean): UserInstruments =
        this.partialWallet?.data?.copy(isSelected = isSelected)?.let {
            this.copy(
                partialWallet = this.partialWallet.copy(data = it)
            )
        } ?: this
}
