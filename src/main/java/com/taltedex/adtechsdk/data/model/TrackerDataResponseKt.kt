package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.domain.model.TrackerData
import com.taltedex.adtechsdk.domain.model.TrackerTagType

/** UNKNOWN tags are filtered out before this is called. */
internal fun TrackerDataResponse.toDomain() =
    TrackerData(tag = tag, tagType = TrackerTagType.valueOf(tagType.name), tagVendor = tagVendor, tagParams = tagParams)
