package com.renretix.global.properties

import android.graphics.Color
import com.renretix.commons.properties.AppProperties
import com.renretix.notifications.appboy.properties.AppboyProperties
import javax.inject.Inject

/**
 * Settings of the Appboy (marketing push) SDK for this app. This build carries no Appboy key and
 * no push sender id, so both are empty and push registration stays off; the small icon is the
 * app's notification icon.
 */
class AppboyPropertiesImpl @Inject constructor(
    private val appProperties: AppProperties,
) : AppboyProperties {

    override fun appApiKey(): String = ""

    override val isFirebaseCloudMessagingRegistrationEnabled: Boolean = false

    override val firebaseCloudMessagingSenderIdKey: String = ""

    override val isAdmMessagingRegistrationEnabled: Boolean = false

    override val isPushNotificationHtmlRenderingEnabled: Boolean = true

    override val defaultNotificationAccentColor: Int = Color.rgb(0xD0, 0x10, 0x40)

    override val pushSmallNotificationIcon: Int
        get() = appProperties.appNotificationIcon
}
