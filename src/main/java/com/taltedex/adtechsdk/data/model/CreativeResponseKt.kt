/*
 * Maps a parsed CreativeResponse to the domain Creative, copying most fields as they are and
 * pruning the trackers map.
 */
package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.domain.model.Creative

fun CreativeResponse.toDomain() =
    Creative(
        creativeType = creativeType,
        data = data,
        height = height,
        mediaUrl = mediaUrl,
        redirectUrl = redirectUrl,
        trackers =
            trackers
                .filterNot {
                    // Entries with an UNKNOWN key and trackers with an UNKNOWN tagType are
                    // dropped. A null list stays null, a list emptied by filtering stays empty,
                    // and toMap keeps the later of two keys that convert alike.
                    it.key == AdTrackerTypeResponse.UNKNOWN
                }.map { pair ->
                    pair.key.toDomain() to
                        pair.value
                            ?.filterNot { it.tagType == TrackerTagTypeResponse.UNKNOWN }
                            ?.map { it.toDomain() }
                            ?.toList()
                }.toMap(),
        width = width,
        advertiserId = advertiserId,
        advertiserParentId = advertiserParentId,
        advertiserType = advertiserType,
        creativeId = creativeId,
        adType = adType,
        events = events,
    )
