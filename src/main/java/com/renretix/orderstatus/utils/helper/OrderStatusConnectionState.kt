package com.renretix.orderstatus.utils.helper

import com.renretix.orderstatus.services.dtos.Courier
import com.renretix.orderstatus.services.dtos.WayPoint

/**
 * The states of the order status map's connection: the map starts in [InitOrderStatusMap], shows a
 * note while it looks for a connection or has none, retries from the note, and draws the order's
 * way points and couriers once the tracking answers.
 */
abstract class OrderStatusConnectionState {
    object InitOrderStatusMap : OrderStatusConnectionState()
    data class ShowLookForConnectionNote(val connectionMessage: String) : OrderStatusConnectionState()
    data class ShowNoConnectionNote(val connectionMessage: String) : OrderStatusConnectionState()
    object RetryRequestFromNote : OrderStatusConnectionState()
    data class ShowMapContent(val wayPoints: List<WayPoint>, val couriers: List<Courier>) : OrderStatusConnectionState()
    data class InitOrderTrackingFailed(val errorMessage: String) : OrderStatusConnectionState()
}
