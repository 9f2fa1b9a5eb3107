package com.garsatia.sdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * The device's identifiers: [id] is made once per install and kept. Hardware ids (MAC, IMEI, IMSI)
 * are not readable by apps on current Android and come back null.
 */
class DeviceID private constructor(private val context: Context) {

    val id: String = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).let { prefs ->
        prefs.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_ID, it).apply() }
    }

    fun getBluetoothMAC(): String? = null

    fun getWiFiMAC(): String? = null

    fun getImei(): String? = null

    fun getImsi(): String? = null

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    companion object {
        private const val PREFS = "garsatia_sdk"
        private const val KEY_ID = "device_id"

        @Volatile
        private var instance: DeviceID? = null

        @JvmStatic
        fun getSharedInstance(application: Application): DeviceID =
            instance ?: synchronized(this) { instance ?: DeviceID(application.applicationContext).also { instance = it } }

        /** The instance made by [getSharedInstance]; the SDK makes it before any fingerprint. */
        @JvmStatic
        val sharedInstance: DeviceID
            get() = checkNotNull(instance) { "DeviceID.getSharedInstance was not called" }
    }
}
