package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonClass

/**
 * data is untyped, so its JSON shape depends on the runtime value.
 */
@JsonClass(generateAdapter = true)
data class LoggerData(
    val meta: Meta,
    val data: Any
)
