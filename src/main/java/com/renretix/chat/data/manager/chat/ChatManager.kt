package com.renretix.chat.data.manager.chat

import com.taltedex.customerchat.data.chat.common.model.UserInfo
import com.renretix.chat.data.model.domain.UserDomain

/**
 * Interface for the ChatManager
 */
interface ChatManager {

    /**
     * Method to check if the user is connected to the chat SDK
     * @return true if the user is connected to the chat
     * @return false if the user is not currently connected to the chat
     */
    fun hasConnection(): Boolean

    /**
     * Function to connect user to Delivery Hero Chat
     *
     * When you have access to the app's user token, you can call this method to connect him to Delivery Hero Chat.
     *
     * @param userId  the app's user ID
     * @param token the app's user token for AUTHENTICATION will be null for ASSERTION
     * @param callback  a user of the Delivery Hero Chat SDK will be returned
     */
    fun connectUserDH(
        userId: String,
        token: String? = null,
        callback: (UserDomain?) -> Unit,
    )

    /**
     * Function to get the number of unread chat messages related to a delivery
     *
     * You can use this method to get the number of unread messages that a user has related to a specific channel.
     *
     * @param userInfo information about the user whose messages are counted
     * @param channelUrl url of the channel the messages belong to
     * @param callback returns the number of unread messages inside that channel
     */
    fun getUnreadChatMessages(userInfo: UserInfo, channelUrl: String, callback: (Int) -> Unit)

    /**
     * Function to register the Firebase Cloud Messaging token to the current logged-in user to support push notifications
     *
     * @param token the firebase cloud messaging token
     * @param callback callback that returns true when the token has been successfully registered and an error if the registration was unsuccessful
     */
    fun registerPushTokenForCurrentUserDH(
        token: String,
        callback: (Boolean) -> Unit,
    )

    /**
     * Function to disconnect user from Delivery Hero Chat
     *
     * When you have access to the app's user token, you can call this method to disconnect him to Delivery Hero Chat.
     *
     * @param callback  returns true if the disconnection was successful and an error will be returned if something went wrong.
     */
    fun disconnectUserDH(callback: (Boolean) -> Unit)

    /**
     * This method unregisters the Firebase Cloud Messaging token to the current logged-in user to ensure that the user does not
     * receive notifications after leaving the application
     *
     * @param callback returns true when the token has been successfully unregistered and an error when something went wrong
     */
    fun unregisterFromPushesDH(callback: (Boolean) -> Unit)
}
