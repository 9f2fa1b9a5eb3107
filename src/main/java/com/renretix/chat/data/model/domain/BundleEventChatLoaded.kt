package com.renretix.chat.data.model.domain

import kotlinx.parcelize.Parcelize

/**
 * Adds shop, order and notification fields to the shared event; the four base fields are private
 * here, so callers read them only as CommonsEventChat exposes them.
 */
@Parcelize
data class BundleEventChatLoaded(
    private val orderId: Long,
    private val riderId: String,
    private val businessType: String,
    private val timestamp: String,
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
