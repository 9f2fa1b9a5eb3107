package com.renretix.notifications.appboy.properties

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Define here the variables for configure Appboy the way it fits the application.
 */
interface AppboyProperties {

    /**
     * Returns the Appboy Api Key.
     */
    abstract fun appApiKey(): String

    /**
     * @return true if Firebase Cloud Messaging registration is enabled, false if it is not enabled.
     */
    val isFirebaseCloudMessagingRegistrationEnabled: Boolean

    /**
     * @return the Firebase Cloud Messaging sender ID key.
     */
    val firebaseCloudMessagingSenderIdKey: String


    /**
     * @return true if Amazon Messaging registration is enabled, false if it is not enabled.
     */
    val isAdmMessagingRegistrationEnabled: Boolean

    /**
     * @return true if push notifications which have html text in their body should be rendered,
     * false if they should just output the raw text.
     */
    val isPushNotificationHtmlRenderingEnabled: Boolean

    /**
     * The color to be used as app branding for all Appboy push notifications.
     */
    @get:ColorInt
    val defaultNotificationAccentColor: Int

    /**
     * @return the Notification Small Icon resource Id.
     */
    @get:DrawableRes
    val pushSmallNotificationIcon: Int
}
