/*
 * Bridges the ChannelManager callback into a Deferred: the Deferred is returned at once and is
 * completed with the channel URL, which may be null, when the manager calls back.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.channel.ChannelManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CreateChannelImpl(
        private val channelManager: ChannelManager,
) : CreateChannel {

    override fun create(userIds: List<String>): Deferred<String?> {
        val deferred = CompletableDeferred<String?>()
        channelManager.createChannelWithUserIds(userIds) { channelUrl ->
            deferred.complete(channelUrl)
        }
        return deferred
    }

}
