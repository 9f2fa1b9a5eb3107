package com.renretix.presenters.checkout.deviceinfo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Describes this device and app build for the payment and order requests (the instruments call
 * and the order's application version). Built by Koin from the Android context.
 */
class DeviceInformationHelper(private val context: Context) {

    /** The installed version name, or an empty string when the package lookup fails. */
    fun getAppVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** Device maker, model and OS release, in the tree's format "MANUFACTURER - MODEL - RELEASE". */
    fun getDeviceInfo(): String = "${Build.MANUFACTURER} - ${Build.MODEL} - ${Build.VERSION.RELEASE}"
}
