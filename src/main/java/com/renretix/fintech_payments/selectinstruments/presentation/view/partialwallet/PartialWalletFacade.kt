/*
 * Lets a caller update a partial wallet's switch selection and enabled state, with the data that
 * toggles report.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.partialwallet

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData

interface PartialWalletFacade {
    fun updateViewSelection(isEnabled: Boolean, isSelected: Boolean, partialWallet: PartialWalletData)
}
