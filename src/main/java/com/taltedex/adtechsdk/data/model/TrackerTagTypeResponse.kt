package com.taltedex.adtechsdk.data.model

/** "tag_type" of a tracker as sent; names match [com.taltedex.adtechsdk.domain.model.TrackerTagType] but UNKNOWN. */
enum class TrackerTagTypeResponse {
    UNKNOWN,
    URL,
    IFRAME,
    JS,
    OMSDK,
}
