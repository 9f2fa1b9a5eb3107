/*
 * Request body for fetching creatives: device, placement and user sections, plus an entity id
 * written as global_entity_id.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetCreativesRequest(
    val device: DeviceRequest,
    @Json(name = "global_entity_id") val globalEntityId: String,
    val placement: PlacementRequest,
    val user: UserRequest
)
