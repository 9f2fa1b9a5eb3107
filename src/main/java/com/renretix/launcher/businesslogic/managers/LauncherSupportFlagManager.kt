/*
 * Declares how to record and check whether a string-keyed flag is enabled.
 */
package com.renretix.launcher.businesslogic.managers

interface LauncherSupportFlagManager {
    @Deprecated(message = "support legacy code")
    fun isEnable(flag: String): Boolean

    fun addEnableValue(flag: String, enable: Boolean)
}
