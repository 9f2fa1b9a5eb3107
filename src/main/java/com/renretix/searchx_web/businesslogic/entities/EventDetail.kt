/*
 * Holds a search query and an optional action, mapped to JSON by Gson.
 */
package com.renretix.searchx_web.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class EventDetail(
    @SerializedName("query") val query: String,
    @SerializedName("action") val action: String? = null
)
