/*
 * Reports landing item clicks to the shared tracking manager as one event with the item title
 * under a name property.
 */
package com.renretix.my_account.landing.infrastructure.service

import com.renretix.my_account.landing.domain.model.Item
import com.renretix.my_account.landing.presentation.service.EventTracker
import com.renretix.tracking.TrackingManager

class GTMTracker : EventTracker {
    /**
     * A new event is built and sent on each call, and it records the item's title rather than its
     * tracking label.
     */
    override fun trackItemClicked(item: Item) {
        val properties = mapOf(Attributes.NAME to item.title)
        TrackingManager.createEvent(Events.ITEM_CLICKED).addProperties(properties).send()
    }

    private object Events {
        const val ITEM_CLICKED = "item_clicked"
    }

    private object Attributes {
        const val NAME = "name"
    }
}
