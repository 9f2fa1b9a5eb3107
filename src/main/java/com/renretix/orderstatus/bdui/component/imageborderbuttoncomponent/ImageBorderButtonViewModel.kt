package com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.alchemist.lite.manager.AlchemistLiteEventManager
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

/**
 * [ImageBorderButtonViewModel] it represents an [EventViewModel] class of [ImageBorderButtonComponent]
 *
 * @param eventBus It is used to emit and receive events across the application.
 */
internal class ImageBorderButtonViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus), PeyaKoinComponent {

    /**
     * The handler is built lazily on first click with the same event bus this view model uses, so
     * emitted events reach the same listeners. NONE skips locking, so access is assumed to stay on
     * one thread.
     */
    private val eventHandler: AlchemistLiteEventManager by inject(mode = LazyThreadSafetyMode.NONE) { parametersOf(eventBus) }

    /**
     * Function that emit a click event when click perform.
     *
     * @param component (Component) It is the alchemist component object.
     */
    fun onViewClicked(component: Component) {
        // The cast throws ClassCastException if the component is not a BEComponent.
        val clickEvent = (component as BEComponent).eventsList
        // Only events registered for the CLICKED trigger are sent.
        eventHandler.emitEvents(clickEvent, EventTrigger.CLICKED)
    }
}
