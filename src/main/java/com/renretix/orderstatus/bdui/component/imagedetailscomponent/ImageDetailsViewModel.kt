/*
 * Emits a component's LOADED-trigger events when its image details view reports that it has
 * loaded. It sends them through an AlchemistLiteEventManager obtained from Koin with this view
 * model's event bus.
 */
package com.renretix.orderstatus.bdui.component.imagedetailscomponent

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
internal class ImageDetailsViewModel(eventBus: EventBus) :
    EventViewModel<GlobalAction>(GlobalAction::class, eventBus), PeyaKoinComponent {

    /**
     * The manager is resolved on first use with no synchronization, so the first access should
     * come from a single thread.
     */
    private val eventHandler by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AlchemistLiteEventManager>(parameters = { parametersOf(eventBus) })
    }

    fun onViewLoaded(component: Component) {
        // The component must be a BEComponent, or the cast throws a ClassCastException.
        eventHandler.emitEvents((component as BEComponent).eventsList, EventTrigger.LOADED)
    }
}
