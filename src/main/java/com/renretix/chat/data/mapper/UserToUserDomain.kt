/*
 * Converts a Sendbird User into the app's UserDomain model. map passes nickname, user ID, profile
 * URL and the active flag straight through, in that order. It translates the SDK connection status
 * through getConnectionStatus.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.UserDomain
import com.sendbird.android.User

class UserToUserDomain : Mapper<User, UserDomain> {

    /**
     * Maps each of the three SDK statuses one to one, with no else branch.
     */
    private fun getConnectionStatus(userConnectionStatus: User.ConnectionStatus): UserDomain.ConnectionStatus {
        return when (userConnectionStatus) {
            User.ConnectionStatus.NON_AVAILABLE -> UserDomain.ConnectionStatus.NON_AVAILABLE
            User.ConnectionStatus.ONLINE -> UserDomain.ConnectionStatus.ONLINE
            User.ConnectionStatus.OFFLINE -> UserDomain.ConnectionStatus.OFFLINE
        }
    }

    override fun map(user: User, args: List<Any>?): UserDomain {
        return UserDomain(
            user.nickname,
            user.userId,
            user.profileUrl,
            user.isActive,
            getConnectionStatus(user.connectionStatus))
    }
}
