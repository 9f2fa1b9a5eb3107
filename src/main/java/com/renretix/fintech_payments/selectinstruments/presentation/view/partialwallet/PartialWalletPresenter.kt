/*
 * Holds one partial wallet and a Compose check flag, and renders them through WalletView. onEvent
 * copies the title and check state from a matching InstrumentsLoadedEvent entry into both. A tap
 * only reports a click upward, so the check state shown here changes once such an event comes
 * back.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.partialwallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import events.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWallet
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
class PartialWalletPresenter(
    partialWallet: PartialWallet,
) : ComponentPresenter,
    ViewModel() {
    var partialWallet: PartialWallet = partialWallet
        private set

    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()
    override val subtitle: String? = null
    override val isEnabled: Boolean = false
    override val title: String = ""

    /**
     * Snapshot copy of isChecked that WalletView reads. This presenter writes it only together
     * with partialWallet, so the two stay equal.
     */
    private val checkedState = mutableStateOf(this.partialWallet.data.isChecked)

    override fun onEvent(event: ComponentEvent) {
        if (event is ComponentEvent.InstrumentsLoadedEvent) {
            // Matched by id. Other event types, and updates for other ids, leave the wallet
            // unchanged.
            val instrumentUpdate = event.data.firstOrNull {
                it.id == partialWallet.data.id
            }
            instrumentUpdate?.run {
                partialWallet = partialWallet.copy(
                    data = partialWallet.data.copy(title = instrumentUpdate.title, isChecked = instrumentUpdate.isChecked),
                )
                checkedState.value = partialWallet.data.isChecked
            }
        }
    }

    @Composable
    override fun Render(onComponentsEvent: ComponentsEvent) {
        WalletView(
            walletData = partialWallet.data,
            checkedState = checkedState,
            onClick = {
                onComponentsEvent.onInstrumentClick(partialWallet.data, 0, false)
            },
        )
    }
}
