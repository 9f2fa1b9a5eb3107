/*
 * Contract for removing notifications tied to a channel id.
 */
package com.renretix.chat.data.usecase.chat

interface RemoveNotifications {

    fun remove(channelId: String)

}
