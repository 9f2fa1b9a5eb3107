/*
 * Adapts ChannelApi to ChannelService, turning any exception from the request into a null result
 * instead of a thrown error.
 */
package com.renretix.chat.data.remote.channel

import com.renretix.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class ChannelServiceImpl constructor(private val channelApi: ChannelApi) :
    ChannelService {

    override suspend fun getChannel(orderId: Long): Deferred<ChannelResponse?> {
        return CompletableDeferred<ChannelResponse?>().apply {
            try {
                // Because the call is awaited here, the returned Deferred is already complete.
                complete(channelApi.getChannel(orderId).await())
            } catch (e: Exception) {
                e.printStackTrace()
                complete(null)
            }
        }
    }
}
