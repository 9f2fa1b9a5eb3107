/*
 * Sender identity whose data-class equality compares id, name and senderType.
 */
package com.taltedex.customerchat.data.chat.common.model

data class User(val id: String, val name: String, val senderType: SenderType)
