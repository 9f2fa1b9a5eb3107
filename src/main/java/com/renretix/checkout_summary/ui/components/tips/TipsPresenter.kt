/*
 * Presents the tips component. It holds observable state for the result, the shown image and the
 * selected chip, and passes that state to TipsView. Results and events update the state. Content
 * must run before events arrive, because it stores the trigger that onEvent hands to each tip
 * interaction.
 */
package com.renretix.checkout_summary.ui.components.tips

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import component.TipsComponent
import presenter.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenter.EventTrigger
import result.ComponentResult
import tipsresult.TipsResult

class TipsPresenter(
    override val id: String,
    private val tipsComponent: TipsComponent,
) : ComponentPresenter {
    private var onComponentsEventTrigger: EventTrigger? = null
    private val tipsResult = mutableStateOf<TipsResult.Data?>(null)
    private val image = mutableStateOf(tipsComponent.tipsComponentData.image)

    // Index of the first tip that comes marked as selected, if any
    private val chipSelected = mutableStateOf(tipsComponent.tipsComponentData.tips?.firstOrNull { it.selected == true }?.let {
        // Null when the tip list is null or no tip has selected set to true.
        tipsComponent.tipsComponentData.tips?.indexOf(it)
    })
    private val isFirstInteraction = mutableStateOf(true)

    /**
     * Results of any other type are ignored, and the current value is kept.
     */
    override fun onResult(result: ComponentResult) {
        if (result is TipsResult) {
            tipsResult.value = result.result
        }
    }

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {
        // Reassigned on every composition. It stays null until Content first runs, so earlier
        // events give interactions null.
        this.onComponentsEventTrigger = onComponentsEventTrigger
        TipsView(
            tipsComponentData = tipsComponent.tipsComponentData,
            tipsResultData = tipsResult,
            image = image,
            chipSelected = chipSelected,
            isFirstInteraction = isFirstInteraction,
        )
    }

    override fun onEvent(event: ComponentEvent) {
        if (event is ComponentEvent.TipsEvent) {
            // An unknown id or a null tip list leaves all state unchanged.
            val tipSelected = tipsComponent.tipsComponentData.tips?.firstOrNull { it.id == event.id }
            if (tipSelected != null) {
                val selectedTipIndex = tipsComponent.tipsComponentData.tips?.indexOf(tipSelected)
                image.value = tipSelected.image
                // The image changes for any matching tip. Only a selectable tip moves the
                // selection and clears isFirstInteraction.
                if (tipSelected.selectable == true) {
                    chipSelected.value = selectedTipIndex
                    isFirstInteraction.value = false
                }
                tipSelected.interactions?.forEach {
                    // The trigger is passed only when it is also a Context; otherwise every
                    // interaction receives null.
                    it(onComponentsEventTrigger as? Context)
                }
            }
        }
    }
}
