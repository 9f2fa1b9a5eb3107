package com.renretix.tracking.core

/**
 * Global dimensions: values set once through TrackingManager.setGlobal(s) and sent with every
 * later event under [key].
 */
enum class Global(val key: String) {
    SCREEN_NAME("screenName"),
    SCREEN_TYPE("screenType"),
    ROOT_DIAGNOSTIC("rootDiagnostic"),
    ADJUST_TRACKER_TOKEN("adjustTrackerToken"),
    ADJUST_NETWORK("adjustNetwork"),
    ADJUST_CAMPAIGN("adjustCampaign"),
    ADJUST_AD_GROUP("adjustAdGroup"),
    ADJUST_CREATIVE("adjustCreative"),
    ADJUST_LABEL("adjustLabel"),
    ADJUST_AD_ID("adjustAdId"),
    ;

    /** The dimension's name, as the feature trackers read it. */
    val value: String get() = key
}
