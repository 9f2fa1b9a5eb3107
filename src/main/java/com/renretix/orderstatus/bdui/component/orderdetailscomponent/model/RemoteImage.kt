/*
 * Gson model for an image reference: a required url plus optional placeholder and fallback names
 * read from snake_case keys.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.google.gson.annotations.SerializedName

data class RemoteImage(
    @SerializedName("url")
    val url: String,
    @SerializedName("place_holder_name")
    private val placeHolderName: String?,
    @SerializedName("fall_back_name")
    val fallBackName: String?,
)
