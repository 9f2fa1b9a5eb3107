/*
 * Holds a button's enabled flag as Compose state and passes it to ButtonComponentView.
 * Availability events that arrive through handleEvent then enable or disable the button already on
 * screen.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.actionview.ButtonComponent
import com.renretix.fintech_challenges.challenges.presentation.view.ChallengeComponentsEvent
import com.renretix.fintech_challenges.challenges.presentation.viewmodel.ChallengeStatusEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
class ButtonComponentPresenter(
    private val buttonComponent: ButtonComponent,
) : ViewModel(), ComponentPresenter {
    /**
     * Starts enabled when the component has no data or no enabled flag; only an explicit false
     * starts it disabled.
     */
    private val initialStatusValue = buttonComponent.data?.enabled ?: true
    private val buttonAvailability: MutableState<Boolean> = mutableStateOf(initialStatusValue)

    override fun handleEvent(event: ChallengeStatusEvent) {
        // Every other event kind is ignored, leaving the state as it was.
        if (event is ChallengeStatusEvent.Availability) {
            buttonAvailability.value = event.available
        }
    }

    @Composable
    override fun render(onComponentsEvent: ChallengeComponentsEvent) {
        ButtonComponentView(
            buttonComponent = buttonComponent,
            buttonAvailability = buttonAvailability,
            onComponentsEvent = onComponentsEvent,
        )
    }
}
