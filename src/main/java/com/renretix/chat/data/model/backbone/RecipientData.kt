/*
 * Identifies a recipient by id and name, both required with no defaults.
 */
package com.renretix.chat.data.model.backbone

data class RecipientData(
    var recipientId: String,
    var recipientName: String,
)
