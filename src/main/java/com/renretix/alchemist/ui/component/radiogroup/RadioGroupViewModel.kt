/*
 * Turns radio button changes into bus events. A check emits a SelectSingle UiAction for the
 * component's SET_ONCE target on the default dispatcher. A permitted navigation sends
 * GlobalAction.Navigate to the NAVIGATE target.
 */
package com.renretix.alchemist.ui.component.radiogroup

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.bus.UiAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.commons.util.extensions.toNotNullable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RadioGroupViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {
    fun onRadioButtonChecked(radioComponent: Component, checked: Boolean, navigateAllowed: Boolean?) {
        // Only a check triggers selection; unchecking skips this, and a missing SET_ONCE action
        // emits nothing.
        if (checked) {
            radioComponent.findAction(TypeOfAction.SET_ONCE)?.let {
                getEventBus().emit(
                    UiAction::class,
                    UiAction.SelectSingle(it.targetUrl, true),
                    Dispatchers.Default
                )
            }
        }
        // This runs whether or not the button was checked, so unchecking can still navigate.
        if (navigateAllowed.toNotNullable()) {
            radioComponent.findAction(TypeOfAction.NAVIGATE)?.let {
                sendEvent(GlobalAction.Navigate(it.targetUrl))
            }
        }
    }
}
