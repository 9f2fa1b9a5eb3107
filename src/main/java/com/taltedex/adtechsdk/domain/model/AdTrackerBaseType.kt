package com.taltedex.adtechsdk.domain.model

/**
 * Tracker kinds a creative carries; the names match [com.taltedex.adtechsdk.data.model.AdTrackerTypeResponse]
 * (less UNKNOWN), which maps onto them by name.
 */
enum class AdTrackerBaseType {
    CLICK,
    IMPRESSION,
    VIEWABLE_IMPRESSION,
    S2S_CONVERSION,
    VIDEO_MUTE,
    VIDEO_UNMUTE,
    VIDEO_PAUSE,
    VIDEO_START,
    VIDEO_FIRST_QUARTILE,
    VIDEO_MIDPOINT,
    VIDEO_THIRD_QUARTILE,
    VIDEO_COMPLETE,
}
