/*
 * Abstracts the source of the chat-enabled flag as a suspending query.
 */
package com.renretix.chat.services.repositories.flag

internal interface FlagNetworkDataSource {
    suspend fun isChatEnabled(): Boolean
}
