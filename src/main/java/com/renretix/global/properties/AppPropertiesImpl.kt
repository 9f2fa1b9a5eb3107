package com.renretix.global.properties

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.renretix.BuildConfig
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.utils.Preferences
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's build values (BuildConfig: flavors, version, domain) and the device's identity.
 */
@Singleton
class AppPropertiesImpl @Inject constructor(
    private val context: Context,
) : AppProperties {

    override val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    override val appDomain: String = BuildConfig.APP_DOMAIN

    override val appPlatform: AppPlatform =
        AppPlatform.values().firstOrNull { it.platform == BuildConfig.FLAVOR_app } ?: AppPlatform.PEYA

    override val appNotificationIcon: Int
        get() = context.applicationInfo.icon

    /** Whether the web app is on: the start-up flag sets it (off until then). */
    override val isWebAppActivated: Boolean
        get() = webApplicationActivated.get()

    override fun appDBName(): String = "${appPlatform.platform}_database"

    override fun appParamId(): String = PLATFORM

    override fun isAppDebug(): Boolean = BuildConfig.DEBUG

    override fun isThisPlatform(platform: AppPlatform): Boolean = appPlatform == platform

    override fun shouldCallConfig(): Boolean = BuildConfig.SHOULD_CALL_CONFIG

    override fun isNightFlavor(): Boolean = BuildConfig.FLAVOR_environment == NIGHT

    override fun isDemoFlavor(): Boolean = BuildConfig.FLAVOR_environment == STAGING

    override val solidityFlavor: String = BuildConfig.FLAVOR_solidity

    override val versionName: String = BuildConfig.VERSION_NAME

    override val versionCode: Long = BuildConfig.VERSION_CODE.toLong()

    /** Made once per install and kept in the app's preferences. */
    override val deviceId: String
        get() = Preferences.deviceId?.takeIf { it.isNotEmpty() }
            ?: UUID.randomUUID().toString().also { Preferences.deviceId = it }

    override val deviceData: String
        get() = "${Build.MANUFACTURER}|${Build.MODEL}|${Build.VERSION.RELEASE}|${Build.VERSION.SDK_INT}|$versionName"

    @get:SuppressLint("HardwareIds")
    override val deviceIdLegacy: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    companion object {
        private const val PLATFORM = "android"
        private const val NIGHT = "night"
        private const val STAGING = "staging"

        private val webApplicationActivated = AtomicBoolean(false)

        /** The web app switch the start-up flags write. */
        @JvmStatic
        fun isWebApplicationActivated(): AtomicBoolean = webApplicationActivated
    }
}
