/*
 * Shows an alert for each core alert event, subscribed on EventBus by the event's class name. A
 * fresh random UUID makes each alert state differ from the last.
 */
package com.renretix.orderstatus.businesslogic.viewmodels.v2

import com.renretix.eventbus.EventBus
import core.CoreAlertEvent
import java.util.UUID

internal suspend fun OrderStatusViewModelImpl.subscribeToCoreAlertEventBus() {
    EventBus.subscribe(CoreAlertEvent::class.java.name) {
        showAlert(ShowAlertState(show = true, uuid = UUID.randomUUID().toString()))
    }
}
