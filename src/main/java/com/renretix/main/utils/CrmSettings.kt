package com.renretix.main.utils

import com.renretix.utils.Preferences

/**
 * Whether the CRM (Appboy) is in use: the stored "uses Appboy" setting that the legacy screens
 * already read before sending anything to Appboy.
 */
object CrmSettings {
    @JvmStatic
    fun isEnabled(): Boolean = Preferences.usesAppboy
}
