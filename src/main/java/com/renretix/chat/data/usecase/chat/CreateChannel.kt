/*
 * Creates a channel for user ids, returning its URL asynchronously.
 */
package com.renretix.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface CreateChannel {

    fun create(userId: List<String>): Deferred<String?>

}
