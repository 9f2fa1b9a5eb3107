/*
 * Wraps button data as a component presenter: Content renders it through ButtonComponentView and
 * hands on the caller's event trigger, while results and incoming events are ignored.
 */
package com.renretix.checkout_summary.ui.components.button

import androidx.compose.runtime.Composable
import ef0.ButtonComponentData
import ug0.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger
import ig0.ComponentResult

internal class ButtonComponentPresenter(
    override val id: String,
    private val buttonData: ButtonComponentData
) : ComponentPresenter {
    /**
     * Empty on purpose, since the button holds only its id and data and has nothing a result could
     * update.
     */
    override fun onResult(result: ComponentResult) {}

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {
        ButtonComponentView(
            buttonComponentData = buttonData,
            onComponentsEventTrigger = onComponentsEventTrigger
        )
    }

    override fun onEvent(event: ComponentEvent) {}
}
