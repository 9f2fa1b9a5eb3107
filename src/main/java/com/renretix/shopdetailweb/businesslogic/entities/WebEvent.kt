/*
 * Wraps an EventDetail under the JSON key "detail" for Gson mapping.
 */
package com.renretix.shopdetailweb.businesslogic.entities

import com.google.gson.annotations.SerializedName

internal data class WebEvent(
    @SerializedName("detail") private val detail: EventDetail
)
