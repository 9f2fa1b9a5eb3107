/*
 * Tracks the same loaded event with the same custom tracks as the component's LaunchedEffect, then
 * starts fetchCurrentOrdersV2.
 */
package com.renretix.orderstatus.component.alchemistone.v2

import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import interactiontracking.track
import interactiontrigger.InteractionTrigger

internal fun InteractionTrigger.orderStatusCarouselViewV2Loaded(
    orderStatusV2ViewModel: OrderStatusViewModelImpl,
) {
    track(
        eventName = "widget.loaded",
        customTracks = mapOf("screenType" to "home_screen", "widgetType" to "order_status")
    )

    // The result reaches the UI through the view model's state.
    orderStatusV2ViewModel.fetchCurrentOrdersV2()
}
