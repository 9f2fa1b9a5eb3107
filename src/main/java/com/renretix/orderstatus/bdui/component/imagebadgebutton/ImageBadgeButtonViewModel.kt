package com.renretix.orderstatus.bdui.component.imagebadgebutton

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
class ImageBadgeButtonViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(eventClazz = GlobalAction::class, eventBus = eventBus), PeyaKoinComponent {

    /**
     * With no qualifier the default binding is used, built with this view model's own eventBus as
     * its parameter.
     */
    private val eventHandler: AlchemistLiteEventManager by inject(qualifier = null) {
        parametersOf(eventBus)
    }

    fun onViewClicked(component: Component) {
        // Needs a BEComponent: any other Component makes the cast throw ClassCastException before
        // events are emitted.
        eventHandler.emitEvents((component as BEComponent).eventsList, EventTrigger.CLICKED)
    }
}
