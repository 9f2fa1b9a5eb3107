/*
 * Refreshes the view model whenever a core refresh event arrives on EventBus, subscribed by class
 * name.
 */
package com.renretix.orderstatus.businesslogic.viewmodels.v2

import com.renretix.eventbus.EventBus
import core.CoreRefreshEvent

internal suspend fun OrderStatusViewModelImpl.subscribeToCoreEventBus() {
    EventBus.subscribe(CoreRefreshEvent::class.java.name) {
        refresh()
    }
}
