/*
 * Contract for fetching an order's chat channel, where the result may be null.
 */
package com.renretix.chat.data.remote.channel

import com.renretix.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.Deferred

interface ChannelService {
    suspend fun getChannel(orderId: Long): Deferred<ChannelResponse?>
}
