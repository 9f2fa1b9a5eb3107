package com.renretix.home_ui_components.components.tracking

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController

/**
 * Publishes through [broker] the shown events of the component [controller] draws (a child that
 * comes into view), when the server attached any.
 */
fun trackComponentShown(controller: BaseController<ComponentDTO>, broker: AlchemistOneBroker) {
    val component = (controller.view as BaseComponentView<*>).getComponent() as? ComponentDTO ?: return
    if (!component.events?.publisherEvents.isNullOrEmpty()) {
        broker.eventHandler.sendEvent(component.id, EventTrigger.SHOWN)
    }
}
