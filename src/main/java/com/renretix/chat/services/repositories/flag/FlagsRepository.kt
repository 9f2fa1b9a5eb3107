/*
 * Exposes whether chat is enabled as a single suspending query.
 */
package com.renretix.chat.services.repositories.flag

internal interface FlagsRepository {
    suspend fun isChatEnable(): Boolean
}
