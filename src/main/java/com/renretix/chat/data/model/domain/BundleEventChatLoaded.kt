package com.renretix.chat.data.model.domain

import kotlinx.parcelize.Parcelize

/**
 * Adds shop, order and notification fields to the shared event.
 */
@Parcelize
data class BundleEventChatLoaded(
    val orderId: Long,
    val riderId: String,
    val businessType: String,
    val timestamp: String,
    val shopId: Long,
    val orderInProgress: String,
    val orderDate: String,
    val promisedDeliveryTime: String,
    val timeDiffOrderTimeMax: String,
    val locationAreaAddress: Long,
    val notificationActive: Int
) : CommonsEventChat(
    orderId = orderId,
    riderId = riderId,
    businessType = businessType,
    timestamp = timestamp
)
