/*
 * Carries one chat push: order, channel, app, optional sender and recipient, alert and message.
 */
package com.renretix.chat.data.model.backbone

import com.renretix.models.extensions.empty

/**
 * Only pushAlert among the strings may be null, though it defaults to empty.
 */
data class CustomChatPushData(
    var orderId: String = String.empty(),
    var channelUrl: String = String.empty(),
    var appId: String = String.empty(),
    var sender: SenderData? = null,
    var recipient: RecipientData? = null,
    var pushAlert: String? = String.empty(),
    var message: String = String.empty(),
)
