/*
 * Wraps sticky events on the default EventBus. postSticky stores an event that later subscribers
 * also receive, and getLastAndRemoveIt reads the stored event of a class and then removes it.
 */
package com.renretix.useraccount.v2.delivery.events

import com.renretix.useraccount.v2.delivery.phoneValidation.StickyPublisher

import org.greenrobot.eventbus.EventBus

class GreenRobotStickyPublisher : StickyPublisher {

    override fun <T> postSticky(event: T) {
        EventBus.getDefault().postSticky(event)
    }

    override fun <T> getLastAndRemoveIt(clazz: Class<T>): T? {
        val event = EventBus.getDefault().getStickyEvent(clazz)
        // Removal comes after the read, so the event is returned once and later calls get null.
        EventBus.getDefault().removeStickyEvent(clazz)
        @Suppress("UNCHECKED_CAST")
        return event as? T
    }
}
