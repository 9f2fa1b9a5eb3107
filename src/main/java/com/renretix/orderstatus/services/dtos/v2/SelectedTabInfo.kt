/*
 * Names the selected tab by its index, plus a select_trigger string.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class SelectedTabInfo(
    @SerializedName("index") val index: Int,
    @SerializedName("select_trigger") val selectTrigger: String,
)
