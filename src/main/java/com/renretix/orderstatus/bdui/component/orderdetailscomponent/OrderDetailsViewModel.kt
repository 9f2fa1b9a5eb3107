/*
 * Turns a click on an order-details component into events: onViewClicked casts the component to
 * BEComponent and has an AlchemistLiteEventManager emit that component's events for the CLICKED
 * trigger. The manager is resolved from Koin on first use, with the same eventBus.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent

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
class OrderDetailsViewModel(eventBus: EventBus) :
    EventViewModel<GlobalAction>(GlobalAction::class, eventBus), PeyaKoinComponent {

    private val eventHandler: AlchemistLiteEventManager by lazy(LazyThreadSafetyMode.NONE) {
        this.getKoin().get<AlchemistLiteEventManager>(
            qualifier = null,
            parameters = { parametersOf(eventBus) }
        )
    }

    fun onViewClicked(component: Component) {
        // Precondition: the component must be a BEComponent, otherwise the cast throws
        // ClassCastException.
        eventHandler.emitEvents((component as BEComponent).eventsList, EventTrigger.CLICKED)
    }
}
