/*
 * Supplies chat settings backed by AppProperties. Token and customer id are plain stored fields
 * that start empty until a caller assigns them.
 */
package com.renretix.chat.businesslogic.handlers

import com.renretix.commons.properties.AppProperties
import com.renretix.models.extensions.empty

class ChatConfigurationsImpl(private val appProperties: AppProperties) : ChatConfigurations {

    companion object {
        const val DEMO_LABEL = "(DEMO)"
    }

    override var token: String = String.empty()
    override var customerId: String = String.empty()

    // The following values always come from the app properties; assignments are ignored.
    override var pushNotificationId: String
        get() = appProperties.deviceIdLegacy
        set(value) {}
    override var isDev: Boolean
        get() = appProperties.isDemoFlavor()
        set(value) {}
    /**
     * Removes the demo label wherever it appears in the app name, so "Shop (DEMO)" becomes "Shop "
     * with the space kept.
     */
    override var defaultRiderName: String
        get() = appProperties.appName.replace(DEMO_LABEL, String.empty())
        set(value) {}
}
