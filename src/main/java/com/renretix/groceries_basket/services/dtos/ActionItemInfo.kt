/*
 * Holds an action string and a callback string, read from JSON by the Gson key names.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ActionItemInfo(
    @SerializedName("action")
    val action: String,
    @SerializedName("callback")
    val callback: String
)
