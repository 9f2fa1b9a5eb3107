/*
 * Declares read-only app identity, build and device facts: name, domain, platform, notification
 * icon, web app and debug state, flavor checks, version name and code, and device identifiers
 * including a legacy one.
 */
package com.renretix.commons.properties

interface AppProperties {

    val appName: String

    val appDomain: String

    val appPlatform: AppPlatform

    val appNotificationIcon: Int

    val isWebAppActivated: Boolean

    fun appDBName(): String

    fun appParamId(): String

    fun isAppDebug(): Boolean

    fun isThisPlatform(platform: AppPlatform): Boolean

    fun shouldCallConfig(): Boolean

    fun isNightFlavor(): Boolean

    fun isDemoFlavor(): Boolean

    val solidityFlavor: String

    val versionName: String

    val versionCode: Long

    val deviceId: String

    val deviceData: String

    val deviceIdLegacy: String
}
