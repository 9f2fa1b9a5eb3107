package com.renretix.chat.data.model.domain

import kotlinx.parcelize.Parcelize

/**
 * Extends CommonsEventChat with timeInChatInSeconds, a whole-second duration for the closed event.
 */
@Parcelize
data class BundleEventChatClosed(
    val orderId: Long,
    val riderId: String,
    val businessType: String,
    val timestamp: String,
    val timeInChatInSeconds: Int,
) : CommonsEventChat(
    orderId = orderId,
    riderId = riderId,
    businessType = businessType,
    timestamp = timestamp
)
