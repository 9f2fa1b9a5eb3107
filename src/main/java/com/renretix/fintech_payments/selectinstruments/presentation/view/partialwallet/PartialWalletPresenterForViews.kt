package com.renretix.fintech_payments.selectinstruments.presentation.view.partialwallet

import android.content.Context
import android.view.View
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWallet
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

/**
 * Presents the partial wallet row; an UpdateInstrumentsState carrying the wallet's id updates its
 * switch (selection and availability). (The view-based version PartialWallet.build() creates;
 * PartialWalletPresenter.kt is another, Compose version.)
 */
internal class PartialWalletPresenter(private val partialWallet: PartialWallet) : ComponentPresenter {

    private var view: PartialWalletFacade? = null

    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()

    override fun build(context: Context): View {
        val view = PartialWalletView(context)
        view.build(partialWallet)
        this.view = view
        return view
    }

    override fun onNewEvent(event: Event) {
        if (event is Event.UpdateInstrumentsState) {
            event.instruments.filterIsInstance<PartialWalletData>()
                .firstOrNull { it.id == partialWallet.data.id }
                ?.let { view?.updateViewSelection(it.isEnabled, it.isSelected, it) }
        }
    }
}
