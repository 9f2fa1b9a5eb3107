/*
 * Polls the channel service for an order until a non-null response arrives or the attempt budget
 * runs out. The short overload delegates with two attempts three seconds apart, and the result
 * comes back as an already-completed Deferred.
 */
package com.renretix.chat.services.repositories.channel

import com.renretix.chat.data.model.response.ChannelResponse
import com.renretix.chat.data.remote.channel.ChannelService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

internal class GetChannelRepoImpl(
    private val channelService: ChannelService
) : GetChannelRepo {

    override suspend fun getChannel(orderId: Long): Deferred<ChannelResponse?> {
        return getChannel(orderId, ConnectionConfiguration(2, 3_000L))
    }

    override suspend fun getChannel(
        orderId: Long,
        connectionConfiguration: ConnectionConfiguration
    ): Deferred<ChannelResponse?> {
        // Copied because the loop decrements intentNumbers, which leaves the caller's mutable
        // configuration untouched.
        val internConfiguration = connectionConfiguration.copy()
        val deferred = CompletableDeferred<ChannelResponse?>()

        // The decrement happens after the check: with 2, attempt one leaves 1 and delays, then
        // attempt two leaves 0 and completes null. Zero or less never enters the loop, so the
        // Deferred stays incomplete.
        while (internConfiguration.intentNumbers-- > 0) {
            val channelResponse = channelService.getChannel(orderId).await()

            if (channelResponse !== null) {
                deferred.complete(channelResponse)
                internConfiguration.intentNumbers = 2
                break
            } else {
                if (internConfiguration.intentNumbers == 0) {
                    deferred.complete(null)
                    internConfiguration.intentNumbers = 2
                    break
                } else {
                    delay(internConfiguration.delayBetweenIntent)
                }
            }
        }
        return deferred
    }

    data class ConnectionConfiguration(
        var intentNumbers: Int,
        var delayBetweenIntent: Long
    )
}
