/*
 * Holds the awareness card's static data and a result slot that starts empty. onResult fills that
 * slot when an AwarenessCardResult arrives. Render passes both to AwarenessCardView, and because
 * the slot is Compose state, each new result recomposes the card with the overrides.
 */
package com.renretix.checkout_summary.ui.components.awareness_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cardmodel.AwarenessCardData
import cardresult.AwarenessCardResult
import cardresult.AwarenessCardResult.AwarenessCardResultData
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenter.ComponentEvent
import presenter.EventTrigger
import results.ComponentResult

class AwarenessCardPresenter(
    override val id: String,
    private val awarenessCardData: AwarenessCardData
): ComponentPresenter {

    /**
     * Null until a matching result arrives, which means the view falls back entirely to
     * awarenessCardData.
     */
    private val awarenessCardResult: MutableState<AwarenessCardResultData?> = mutableStateOf(null)

    /**
     * Any other result type is ignored, so the card keeps whatever result it last received.
     */
    override fun onResult(result: ComponentResult) {
        when(result) {
            is AwarenessCardResult -> awarenessCardResult.value = result.data
        }
    }

    @Composable
    override fun Render(onComponentsEventTrigger: EventTrigger) {
        AwarenessCardView(awarenessCardData, awarenessCardResult.value)
    }

    override fun onEvent(event: ComponentEvent) {
        // Ignore events
    }
}
