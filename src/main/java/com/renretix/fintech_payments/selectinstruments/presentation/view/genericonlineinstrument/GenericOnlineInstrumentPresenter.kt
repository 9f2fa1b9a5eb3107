/*
 * Drives the screen state of one online payment instrument. On a load event it refreshes the
 * model's selectable and availability flags from the matching instrument and recomputes a Compose
 * dimming flag. On an action event it forwards the data to the event's callback, and it ignores
 * every other event. Build passes the model and the dimming state to GenericOnlineInstrumentView.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.genericonlineinstrument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import event.ComponentEvent
import genericonline.GenericOnlineInstrumentModel
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import switchable.SwitchableItem
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData
internal class GenericOnlineInstrumentPresenter(
    private var genericOnlineInstrument: GenericOnlineInstrumentModel
) : ComponentPresenter {

    /**
     * Nothing here adds to this list, so getAssociatedPresenters returns it empty.
     */
    private val associatedPresenter: MutableList<ComponentPresenter> = mutableListOf()

    /**
     * Compose state for the view's dimming, initialised to the inverse of selectable.
     */
    private val showDisabledAlpha = mutableStateOf(!genericOnlineInstrument.genericOnlineInstrument.selectable)

    override fun getAssociatedPresenters(): List<ComponentPresenter> = associatedPresenter

    override fun getSubtitle(): String? {
        return null
    }

    override fun isAvailable(): Boolean {
        return genericOnlineInstrument.genericOnlineInstrument.availability
    }

    override fun getTitle(): String = ""

    /**
     * Returns the latest model, including flags refreshed by load events.
     */
    fun getGenericOnlineInstrument(): GenericOnlineInstrumentModel = genericOnlineInstrument

    override fun onEvent(event: ComponentEvent) {
        when (event) {
            is ComponentEvent.ComponentActionEvent -> {
                event.callback.onInstrumentAction(genericOnlineInstrument.genericOnlineInstrument, event.payload, true)
            }
            is ComponentEvent.InstrumentsLoadedEvent -> {

                // Uses the first instrument whose id matches; with no match, the model and dimming
                // are left unchanged.
                event.instruments.find {
                    it.id == genericOnlineInstrument.genericOnlineInstrument.id
                }?.let {
                    genericOnlineInstrument = GenericOnlineInstrumentModel(
                        genericOnlineInstrument = genericOnlineInstrument.genericOnlineInstrument.copy(
                            selectable = it.selectable,
                            availability = it.availability
                        )
                    )

                    // False when the list holds no SwitchableItem; otherwise the first one's
                    // checked state.
                    val isOtherInstrumentAvailable: Boolean =
                        event.instruments.filterIsInstance<SwitchableItem>().firstOrNull()?.isChecked ?: false
                    // The partial wallet only counts when the instrument does not ignore the wallet budget
                    val isWalletBudgetAvailable: Boolean = if (!genericOnlineInstrument.genericOnlineInstrument.ignoresWalletBudget) {
                        // Finds the first PartialWalletData; if there is none, the wallet counts
                        // as not selected.
                        event.instruments.find { instrument ->
                            instrument is PartialWalletData
                        }.let { partialWalletData ->
                            (partialWalletData as? PartialWalletData)?.isSelected ?: false
                        }
                    } else {
                        false
                    }

                    // For example, selectable data with an unchecked switch and an unselected
                    // wallet gives !(true && true && true) = false, so the view is not dimmed.
                    showDisabledAlpha.value = !(genericOnlineInstrument.genericOnlineInstrument.selectable &&
                        isOtherInstrumentAvailable.not() && isWalletBudgetAvailable.not())
                }
            }
            else -> {}
        }
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        // Unlike showDisabledAlpha, the model is passed as a plain value, so a replaced model is
        // seen only when Build runs again.
        GenericOnlineInstrumentView(genericOnlineInstrument, onComponentsEvent, showDisabledAlpha)
    }
}
