/*
 * Turns a ButtonComponent into a ButtonView and keeps it behind ButtonFacade, so later
 * UpdateButtonEnabledState events can toggle it. Any other event is ignored, and any event that
 * arrives before build runs is dropped because the view is still null.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.button

import android.content.Context
import android.view.View
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.actionview.ButtonComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

internal class ButtonComponentPresenter(private val buttonComponent: ButtonComponent) : ComponentPresenter {

    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()
    private var view: ButtonFacade? = null

    override fun build(context: Context): View {
        val buttonView = ButtonView(context)
        // The empty callback is on purpose: ButtonView still forwards click actions to a host
        // context that implements OnComponentsEvent.
        buttonView.build(buttonComponent.data) {
        }
        view = buttonView
        return buttonView
    }

    override fun onNewEvent(event: Event) {
        (event as? Event.UpdateButtonEnabledState)?.let {
            view?.updateEnabled(it.isEnabled)
        }
    }
}
