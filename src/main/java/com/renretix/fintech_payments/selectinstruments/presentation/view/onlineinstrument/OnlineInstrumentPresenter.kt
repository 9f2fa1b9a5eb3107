/*
 * Holds one online payment instrument and a Compose dim flag, and renders them through
 * OnlineInstrumentView. onEvent folds each InstrumentsLoadedEvent into both of these and forwards
 * a ComponentActionEvent as a click that carries the current data. Render only reads this state.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.onlineinstrument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import events.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import wallet.SwitchableItem

class OnlineInstrumentPresenter(
    onlineInstrument: OnlineInstrument,
) : ComponentPresenter {

    /**
     * Each matching update replaces this with a copy. It is not snapshot state, so a new value
     * shows only when Render next runs.
     */
    var onlineInstrument: OnlineInstrument = onlineInstrument
        private set

    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()
    override val subtitle: String? = null
    override val isEnabled: Boolean
        get() = onlineInstrument.data.isEnabled
    override val title: String = ""

    private val showDisabledAlpha = mutableStateOf(!onlineInstrument.data.isVisible)
    override fun onEvent(event: ComponentEvent) {
        if (event is ComponentEvent.InstrumentsLoadedEvent) {
            val instrumentUpdate = event.data.firstOrNull {
                it.id == onlineInstrument.data.id
            }
            instrumentUpdate?.run {
                // Inside run the update is the receiver, so isChecked and title come from it, not
                // from this presenter's empty title.
                onlineInstrument = onlineInstrument.copy(
                    data = onlineInstrument.data.copy(
                        isChecked = isChecked,
                        title = title,
                    ),
                )
            }
            val partialWallet = event.data.filterIsInstance<SwitchableItem>().firstOrNull()?.isChecked ?: false
            val partialWalletFull = if (!onlineInstrument.data.isFull) {
                event.data.filterIsInstance<PartialWalletData>().firstOrNull()?.isChecked ?: false
            } else {
                false
            }
            // The instrument dims when it is hidden, when the first SwitchableItem is checked, or
            // when it is not full and the first PartialWalletData is checked. For example, a
            // visible instrument with isFull false and a checked wallet gives true, while isFull
            // true ignores the wallet entirely.
            showDisabledAlpha.value = onlineInstrument.data.isVisible.not() || partialWallet || partialWalletFull
        }
        if (event is ComponentEvent.ComponentActionEvent) {
            event.onUserAction.onInstrumentClick(onlineInstrument.data, event.instrumentType, true)
        }
    }

    @Composable
    override fun Render(onComponentsEvent: ComponentsEvent) {
        OnlineInstrumentView(
            onlineInstrument = onlineInstrument,
            onComponentsEvent = onComponentsEvent,
            showDisabledAlpha = showDisabledAlpha,
        )
    }
}
