/*
 * Updates the current user's nickname, deferring a Boolean outcome.
 */
package com.renretix.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface UpdateUser {
    fun updateNickName(userNickName: String): Deferred<Boolean>
}
