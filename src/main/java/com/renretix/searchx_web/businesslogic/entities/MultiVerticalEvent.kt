/*
 * Wraps one EventDetail under the JSON key "detail" for Gson mapping.
 */
package com.renretix.searchx_web.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class MultiVerticalEvent(
    @SerializedName("detail") val detail: EventDetail
)
