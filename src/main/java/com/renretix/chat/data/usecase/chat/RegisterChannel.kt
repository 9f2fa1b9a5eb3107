/*
 * Contract for joining a channel by URL, reporting success and frozen state.
 */
package com.renretix.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface RegisterChannel {

    fun register(channelUrl: String): Deferred<RegisterChannelResult>

    data class RegisterChannelResult(var registerSuccessful: Boolean, var isFrozen: Boolean)

}
