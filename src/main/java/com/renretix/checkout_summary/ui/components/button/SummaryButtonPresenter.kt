/*
 * Wraps SummaryButton in the ComponentPresenter contract, always drawing it without a loading
 * state and with its default delay and scope.
 */
package com.renretix.checkout_summary.ui.components.button

import androidx.compose.runtime.Composable
import com.renretix.action_bar.services.flags.BottomNavigationService
import componentpresenter.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import componentpresenter.EventTrigger
import componentresult.ComponentResult

class SummaryButtonPresenter(
    override val id: String,
    private val buttonData: BottomNavigationService,
) : ComponentPresenter {

    /**
     * Results do not affect the button.
     */
    override fun onResult(result: ComponentResult) {}

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {
        // Loading is fixed to false here, so this presenter never shows the button as loading.
        SummaryButton(buttonComponentData = buttonData, isLoadingButton = false)
    }

    override fun onEvent(event: ComponentEvent) { }
}
