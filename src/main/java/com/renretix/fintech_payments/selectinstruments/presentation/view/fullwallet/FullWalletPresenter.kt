/*
 * Presents a single wallet entry as a component: it keeps a FullWallet and a Compose checked state
 * seeded from its switchable item, refreshes both when instruments load, and renders through
 * renderWallet. The same state object is handed to the switch, so changes made in onEvent show up
 * on the next composition.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.fullwallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.partialwallet.renderWallet

import events.ComponentEvent

import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import wallet.FullWallet

internal class FullWalletPresenter(fullWallet: FullWallet) : ViewModel(), ComponentPresenter {
    var fullWallet: FullWallet = fullWallet
        private set

    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()
    override val title: String = ""
    override val error: String? = null
    override val hasError: Boolean = false
    /**
     * Created once; updates write into this instance, so composables keep observing the same
     * state.
     */
    private val checkedState: MutableState<Boolean> = mutableStateOf(fullWallet.switchableItem.isChecked)

    override fun onEvent(event: ComponentEvent) {
        when (event) {
            is ComponentEvent.InstrumentsLoadedEvent -> {
                // Matches by id and takes the first match; if nothing matches, the wallet and the
                // switch stay unchanged.
                val instrument = event.instruments.firstOrNull { instrument ->
                    instrument.id == fullWallet.switchableItem.id
                }
                if (instrument != null) {
                    // Only title and isChecked come from the instrument; copy keeps the item's
                    // other fields.
                    fullWallet = FullWallet(fullWallet.switchableItem.copy(title = instrument.title, isChecked = instrument.isSelected))
                    checkedState.value = fullWallet.switchableItem.isChecked
                }
            }
            else -> {
                // Other events are ignored
            }
        }
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        // The switch callback ignores the new value and reports the current switchable item with
        // fixed arguments 0 and false.
        renderWallet(
            switchableItem = fullWallet.switchableItem,
            checkedState = checkedState,
            onSwitch = { onComponentsEvent.onItemSelected(fullWallet.switchableItem, 0, false) },
        )
    }
}
