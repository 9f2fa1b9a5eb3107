/*
 * Extends the base message contract with a text body for admin messages.
 */
package com.taltedex.customerchat.data.chat.common.model

interface AdminMessage : BaseMessage {

    val message: String

}
