/*
 * Event view model that publishes every event built from a component's action on the bus, ignoring
 * the component itself.
 */
package com.renretix.core.backendframework.viewmodels

import com.renretix.core.backendframework.bus.ComponentEvent
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.tracking.BDUITrackingHelper

public open class ComponentEventViewModel(bus: EventBus, tracker: BDUITrackingHelper): EventViewModel(bus, tracker) {

    override fun executeEvent(component: Component?, event: ComponentEvent?) {
        event?.let {
            // C infers as ComponentEvent here, so a NavigateEvent is emitted under the
            // ComponentEvent class key.
            emit(it)
        }
    }
}
