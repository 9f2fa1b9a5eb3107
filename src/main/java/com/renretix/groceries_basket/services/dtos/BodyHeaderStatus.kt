/*
 * Header status notice and description, both defaulting to empty strings.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class BodyHeaderStatus(
    @SerializedName("notice") val notice: String = "",
    @SerializedName("description") val description: String = ""
)
