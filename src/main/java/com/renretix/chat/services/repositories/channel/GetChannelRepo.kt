/*
 * Declares how an order's channel is fetched, either with default retry settings or with a
 * caller-supplied attempt count and delay.
 */
package com.renretix.chat.services.repositories.channel

import com.renretix.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.Deferred

internal interface GetChannelRepo {
    suspend fun getChannel(orderId: Long): Deferred<ChannelResponse?>

    suspend fun getChannel(
        orderId: Long,
        connectionConfiguration: GetChannelRepoImpl.ConnectionConfiguration
    ): Deferred<ChannelResponse?>
}
