package com.taltedex.chatsdk

import com.taltedex.chatsdk.domain.model.PushNotificationData

/**
 * Push notification parser exposed as public API in order to be the only place to eventually edit
 * and to keep the SDK integration easy. Having this logic in a separate function that can be called from the delegate
 * method makes it easy to test, and avoids SDK integrator to have to implement the logic all over again
 */
object PushNotificationParser {

    /**
     * This method checks if a given Notification data can be parsed as it is a Notification created from Chat SDK.
     * @return true if the notification is a chat message notification
     */
    fun canParse(data: Map<String, String>): Boolean {
        // These three keys are exactly the ones parse reads with getValue, so this check and parse
        // must change together.
        return data.containsKey("channel_id") &&
                data.containsKey("sender_name") &&
                data.containsKey("message")
    }

    /**
     * This method take a Notification data, and return a PushNotificationData object. It does not check if it can parsed
     * beforehand so make sure to call canParse() method before. As it is says, this method doesn't do that
     * check for you so make sure you've checked that data have the interesting information
     * @param data: (mandatory) A Map<String, String> the includes the payload notification
     * @throws NoSuchElementException if any mandatory field is missing in the data, but it should not happen
     * if you already called canParse() method
     * @return A PushNotificationData object that could be read and parsed easily
     */
    fun parse(data: Map<String, String>): PushNotificationData {
        // getValue throws NoSuchElementException for a missing key, so this must only run after
        // canParse has returned true.
        val channelId = data.getValue("channel_id")
        val senderName = data.getValue("sender_name")
        val message = data.getValue("message")

        // optional fields:
        val pushAlert = data["push_alert"]

        // pushAlert is null whenever the payload has no "push_alert" key.
        return PushNotificationData(channelId, senderName, message, pushAlert)
    }
}
