/*
 * Turns clicks on address components into events on the shared event bus. The view model is built
 * with an EventBus, and its event manager is injected with that same bus. On a click, the
 * component's events are emitted under the CLICKED trigger.
 */
package com.renretix.orderstatus.bdui.component.addresscomponent

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.alchemist.lite.manager.AlchemistLiteEventManager
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
class AddressViewModel(eventBus: EventBus) :
    EventViewModel<GlobalAction>(GlobalAction::class, eventBus), PeyaKoinComponent {

    /**
     * Injected lazily with the same eventBus this view model receives.
     */
    private val eventHandler : AlchemistLiteEventManager by inject { parametersOf(eventBus) }


    fun onViewClicked(component: Component) {
        // Any Component that is not a BEComponent makes this cast throw ClassCastException.
        val bEComponent = component as BEComponent
        // Emits every event in the component's list under the CLICKED trigger.
        eventHandler.emitEvents(bEComponent.eventsList, EventTrigger.CLICKED)
    }
}
