/*
 * Turns clicks into events defined by the backend. onViewClicked casts the Component to
 * BEComponent and passes its events list to an AlchemistLiteEventManager with the CLICKED trigger.
 * The manager is injected from Koin with the same event bus this view model was built with.
 */
package com.renretix.orderstatus.bdui.component.titleactioncomponent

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
internal class TitleActionViewModel(
    eventBus: EventBus,
) : EventViewModel<GlobalAction>(eventClazz = GlobalAction::class, eventBus = eventBus),
    PeyaKoinComponent {

    private val eventHandler: AlchemistLiteEventManager by inject { parametersOf(eventBus) }

    fun onViewClicked(component: Component) {
        // The cast throws ClassCastException when the component is not a BEComponent.
        eventHandler.emitEvents((component as BEComponent).eventsList, EventTrigger.CLICKED)
    }
}
