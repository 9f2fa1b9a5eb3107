/*
 * Drives the screen state of one offline payment instrument. It keeps the instrument's model and,
 * on each event, swaps in updated copies of it. It also exposes two Compose state holders, the
 * dimming flag and the entered amount, which Build hands to GenericOfflineInstrumentView. Load
 * events refresh selectability and dimming, amount events update the stored amount, and action
 * events forward the data to the event's callback.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.genericofflineinstrument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument.OfflineInstrumentAmountState
import event.ComponentEvent
import genericoffline.GenericOfflineInstrumentModel
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import switchable.SwitchableItem
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData
internal class GenericOfflineInstrumentPresenter constructor(
    private var genericOfflineInstrument: GenericOfflineInstrumentModel
) : ComponentPresenter {

    /**
     * Nothing in this class adds to this list, so getAssociatedPresenters returns it empty.
     */
    private val associatedPresenter: MutableList<ComponentPresenter> = mutableListOf()

    /**
     * Compose state for dimming the view; it starts as the inverse of selectable and is recomputed
     * on each matching InstrumentsLoadedEvent.
     */
    private val showDisabledAlpha = mutableStateOf(!genericOfflineInstrument.genericOfflineInstrumentData.selectable)

    private var symbol: String = ""

    /**
     * Amount and currency symbol shown by the view; it holds no amount until an AmountEnteredEvent
     * for this instrument arrives.
     */
    private val amountState = mutableStateOf(
        OfflineInstrumentAmountState(
            amount = null,
            currencySymbol = ""
        )
    )

    override fun getAssociatedPresenters(): List<ComponentPresenter> = associatedPresenter

    /**
     * Builds a new model around a copy of the data carrying the given amount; passing null clears
     * it.
     */
    fun updateAmount(amountEntered: Double?) {
        genericOfflineInstrument = GenericOfflineInstrumentModel(
            genericOfflineInstrument.genericOfflineInstrumentData.copy(
                amount = amountEntered
            )
        )
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun isAvailable(): Boolean {
        return genericOfflineInstrument.genericOfflineInstrumentData.availability
    }

    override fun getTitle(): String = ""

    override fun onEvent(event: ComponentEvent) {
        when (event) {
            is ComponentEvent.ComponentActionEvent -> {
                event.callback.onInstrumentAction(genericOfflineInstrument.genericOfflineInstrumentData, event.payload, true)
            }
            is ComponentEvent.InstrumentsLoadedEvent -> {
                // Only the first loaded instrument with this id is used; if none matches, the
                // model and dimming stay unchanged.
                event.instruments.find {
                    it.id == genericOfflineInstrument.genericOfflineInstrumentData.id
                }?.let {
                    genericOfflineInstrument = GenericOfflineInstrumentModel(
                        genericOfflineInstrumentData = genericOfflineInstrument.genericOfflineInstrumentData.copy(
                            selectable = it.selectable,
                            availability = it.availability
                        )
                    )

                    // The checked state of the first SwitchableItem, or false when the list has
                    // none.
                    val isOtherInstrumentAvailable: Boolean =
                        event.instruments.filterIsInstance<SwitchableItem>().firstOrNull()?.isChecked ?: false
                    // The partial wallet only counts when the instrument does not ignore the wallet budget
                    val isWalletBudgetAvailable: Boolean = if (!genericOfflineInstrument.genericOfflineInstrumentData.ignoresWalletBudget) {
                        event.instruments.find { instrument ->
                            instrument is PartialWalletData
                        }.let { partialWalletData ->
                            (partialWalletData as? PartialWalletData)?.isSelected ?: false
                        }
                    } else {
                        false
                    }

                    // The view is undimmed only when the data is selectable, the switch is
                    // unchecked and the wallet is unselected. For example, selectable with the
                    // switch checked gives !(true && false && true) = true, so it dims.
                    showDisabledAlpha.value = !(genericOfflineInstrument.genericOfflineInstrumentData.selectable &&
                        isOtherInstrumentAvailable.not() && isWalletBudgetAvailable.not())
                }
            }
            is ComponentEvent.AmountEnteredEvent -> {
                if (event.instrumentId == genericOfflineInstrument.genericOfflineInstrumentData.id) {
                    symbol = event.currencySymbol
                    // A non-null amount is converted to Double and written to both the model and
                    // amountState; a null amount clears both and keeps the event's currency
                    // symbol.
                    event.amount?.let { amount ->
                        updateAmount(amount.toDouble())
                        amountState.value = OfflineInstrumentAmountState(amount.toDouble(), event.currencySymbol)
                    } ?: run {
                        amountState.value = OfflineInstrumentAmountState(null, event.currencySymbol)
                        updateAmount(null)
                    }
                }
            }
        }
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        // The two state objects make the view recompose when they change, but the model is a plain
        // var, so a replaced model reaches the view only when Build runs again.
        GenericOfflineInstrumentView(
            genericOfflineInstrument = genericOfflineInstrument,
            showDisabledAlpha = showDisabledAlpha,
            amountState = amountState,
            onComponentsEvent = onComponentsEvent
        )
    }
}
