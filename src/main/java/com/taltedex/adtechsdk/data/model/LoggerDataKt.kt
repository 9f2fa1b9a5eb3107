/*
 * Wraps a payload in LoggerData with Meta built from fixed SDK name and version, the settings'
 * global entity ID, and android device details.
 */
@file:JvmName("LoggerDataKt")

package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.AdtechSDK

internal fun createLoggerData(
    settings: AdtechSDK.AdTechSDKSettings,
    data: Any
): LoggerData {
    return LoggerData(
        Meta(
            "Android SDK",
            "3.1.1",
            settings.globalEntityId,
            DeviceLogData(
                "android",
                settings.deviceId,
                settings.appVersionCode
            )
        ),
        data
    )
}
