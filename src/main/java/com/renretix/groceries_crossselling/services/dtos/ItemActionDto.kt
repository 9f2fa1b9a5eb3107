/*
 * Gson model for one item action, pairing an action type with a callback. The JSON key "action"
 * fills the property named type.
 */
package com.renretix.groceries_crossselling.services.dtos

import com.google.gson.annotations.SerializedName

data class ItemActionDto(
    @SerializedName("action")
    val type: String = "",
    @SerializedName("callback")
    val callback: String = ""
)
