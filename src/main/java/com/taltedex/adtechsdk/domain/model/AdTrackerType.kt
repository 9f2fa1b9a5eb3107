package com.taltedex.adtechsdk.domain.model

/** Trackers the host app may fire itself through AdtechSDK.track. */
enum class AdTrackerType(val baseType: AdTrackerBaseType) {
    CLICK(AdTrackerBaseType.CLICK),
}
