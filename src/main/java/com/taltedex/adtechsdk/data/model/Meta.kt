/*
 * SDK and device metadata carried by each LoggerData, with the string fields mapped to snake_case
 * JSON names.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "sdk_name")
    val sdkName: String,
    @Json(name = "sdk_version")
    val sdkVersion: String,
    @Json(name = "global_entity_id")
    val globalEntityId: String,
    val device: DeviceLogData
)
