/*
 * Shows an action card as a checkout component. Content draws the card's content and keeps the
 * trigger it gets, and onEvent later runs the card's actions with that kept value, so an action
 * event that comes before Content has run passes null.
 */
package com.renretix.checkout_summary.ui.components.actioncard

import af0.ActionCardComponent
import android.content.Context
import androidx.compose.runtime.Composable
import ig0.ComponentResult
import ug0.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger2

public class ActionCardComponentPresenter(
    override val id: String,
    private val actionCardComponent: ActionCardComponent,
) : ComponentPresenter {

    /**
     * Stays null until Content runs; each recomposition replaces it.
     */
    private var onComponentsEventTrigger: EventTrigger2? = null

    /**
     * Results are ignored.
     */
    override fun onResult(result: ComponentResult) {
    }

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger2) {
        this.onComponentsEventTrigger = onComponentsEventTrigger

        ActionCardComponentView(
            actionCardComponent.content,
        )
    }

    override fun onEvent(event: ComponentEvent) {
        // Other events do nothing, and a null actions list runs nothing.
        when (event) {
            // The stored trigger is passed on as a Context only when it is one
            is ComponentEvent.ActionEvent -> actionCardComponent.content.actions?.forEach {
                it.invoke(onComponentsEventTrigger as? Context)
            }
        }
    }

}
