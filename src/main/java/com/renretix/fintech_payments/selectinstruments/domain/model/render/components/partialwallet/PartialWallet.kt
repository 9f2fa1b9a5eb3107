/*
 * Wraps partial wallet data as a render component tagged "PARTIAL_WALLET" so it can be turned into
 * a view presenter.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.partialwallet.PartialWalletPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

data class PartialWallet(
    val data: PartialWalletData,
) : BaseComponent("PARTIAL_WALLET") {

    /**
     * Each call builds a new PartialWalletPresenter bound to this component and passes null as the
     * ViewPresenter's second argument.
     */
    override fun build(): ViewPresenter {
        return ViewPresenter(
            PartialWalletPresenter(this),
            null
        )
    }
}
