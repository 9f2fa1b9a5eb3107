/*
 * Turns a click on a dismissable message into click-triggered events. The view passes in the
 * clicked component, and the view model hands that component's event list to an event manager that
 * is built from the same event bus.
 */
package com.renretix.orderstatus.bdui.component.dismissablemessagecomponent

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.alchemist.lite.manager.AlchemistLiteEventManager
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
internal class DismissableMessageViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus), PeyaKoinComponent {

    /**
     * Koin resolves the manager on first use and passes this view model's event bus as its
     * parameter. NONE mode does no locking, so concurrent first access could resolve it twice.
     */
    private val eventHandler: AlchemistLiteEventManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AlchemistLiteEventManager>(parameters = { parametersOf(eventBus) })
    }

    fun onViewClicked(component: Component) {
        // The cast throws ClassCastException for any component that is not a BEComponent.
        val targetComponent = component as BEComponent
        eventHandler.emitEvents(targetComponent.eventsList, EventTrigger.CLICKED)
    }
}
