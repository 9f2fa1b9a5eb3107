/*
 * Tracks the order-status widget's loaded event on the receiving trigger, then starts the view
 * model's fetchCurrentOrders.
 */
package com.renretix.orderstatus.component.alchemistone.v2

import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import interactiontracking.track
import interactiontrigger.InteractionTrigger

internal fun InteractionTrigger.orderStatusCarouselViewLoaded(
    orderStatusV2ViewModel: OrderStatusViewModelImpl,
) {
    track(
        eventName = "widget.loaded",
        customTracks = mapOf("screenType" to "home_screen", "widgetType" to "order_status")
    )

    // The fetch starts only after the event has been tracked.
    orderStatusV2ViewModel.fetchCurrentOrders()
}
