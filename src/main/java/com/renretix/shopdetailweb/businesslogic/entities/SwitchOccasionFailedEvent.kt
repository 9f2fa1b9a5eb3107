/*
 * Wraps a switch-occasion detail under the JSON key "detail" for Gson mapping.
 */
package com.renretix.shopdetailweb.businesslogic.entities

import com.google.gson.annotations.SerializedName

internal data class SwitchOccasionFailedEvent(
    @SerializedName("detail") private val detail: SwitchOccasionEventDetail
)
