package com.renretix.testing

import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties

/** The app's properties as the tests give them: a build of app "test" on localhost, a debug one while [debug] holds. */
class TestAppProperties(private val debug: () -> Boolean = { false }) : AppProperties {
    override val appName = "test"
    override val appDomain = "localhost"
    override val appPlatform = AppPlatform.PEYA
    override val appNotificationIcon = 0
    override val isWebAppActivated = false
    override fun appDBName() = "test.db"
    override fun appParamId() = "test"
    override fun isAppDebug() = debug()
    override fun isThisPlatform(platform: AppPlatform) = platform == appPlatform
    override fun shouldCallConfig() = false
    override fun isNightFlavor() = false
    override fun isDemoFlavor() = false
    override val solidityFlavor = ""
    override val versionName = "1.0"
    override val versionCode = 1L
    override val deviceId = "device"
    override val deviceData = ""
    override val deviceIdLegacy = "device"
}
