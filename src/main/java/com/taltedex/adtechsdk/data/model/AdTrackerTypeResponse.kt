/*
 * Tracker kinds as named in creative JSON, where each wire name is the constant name with a
 * DISPLAY_ prefix; they key the trackers map of CreativeResponse.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json

enum class AdTrackerTypeResponse {
    /**
     * Carries no Json name, so it only matches the literal string UNKNOWN.
     */
    UNKNOWN,
    @Json(name = "DISPLAY_CLICK") CLICK,
    @Json(name = "DISPLAY_IMPRESSION") IMPRESSION,
    @Json(name = "DISPLAY_VIEWABLE_IMPRESSION") VIEWABLE_IMPRESSION,
    @Json(name = "DISPLAY_S2S_CONVERSION") S2S_CONVERSION,

    // video trackers
    @Json(name = "DISPLAY_VIDEO_MUTE") VIDEO_MUTE,
    @Json(name = "DISPLAY_VIDEO_UNMUTE") VIDEO_UNMUTE,
    @Json(name = "DISPLAY_VIDEO_PAUSE") VIDEO_PAUSE,
    @Json(name = "DISPLAY_VIDEO_START") VIDEO_START,
    @Json(name = "DISPLAY_VIDEO_FIRST_QUARTILE") VIDEO_FIRST_QUARTILE,
    @Json(name = "DISPLAY_VIDEO_MIDPOINT") VIDEO_MIDPOINT,
    @Json(name = "DISPLAY_VIDEO_THIRD_QUARTILE") VIDEO_THIRD_QUARTILE,
    @Json(name = "DISPLAY_VIDEO_COMPLETE") VIDEO_COMPLETE,
}
