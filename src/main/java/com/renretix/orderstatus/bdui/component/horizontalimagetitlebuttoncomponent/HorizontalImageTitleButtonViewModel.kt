/*
 * Turns a click on a component into the events that the backend component declares for clicks.
 * onViewClicked reads the component's event list and passes it, with the CLICKED trigger, to an
 * event manager injected with the same event bus.
 */
package com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.alchemist.lite.manager.AlchemistLiteEventManager
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.di.core.PeyaKoinComponent

import kotlinx.coroutines.ExperimentalCoroutinesApi

import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
class HorizontalImageTitleButtonViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus), PeyaKoinComponent {

    private val eventHandler by inject<AlchemistLiteEventManager> { parametersOf(eventBus) }

    fun onViewClicked(component: Component) {
        // The component must be a BEComponent, or this cast throws.
        val events = (component as BEComponent).eventsList
        eventHandler.emitEvents(events, EventTrigger.CLICKED)
    }
}
