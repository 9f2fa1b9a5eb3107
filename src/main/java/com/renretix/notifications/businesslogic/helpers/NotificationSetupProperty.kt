/*
 * Pairs a JSON key with the view or drawable id that its value is applied to.
 */
package com.renretix.notifications.businesslogic.helpers

import androidx.annotation.IdRes

data class NotificationSetupProperty(
    val key: String,
    @IdRes val resource: Int
)
