/*
 * Describes a remote image reference as a URL with placeholder and fallback names, all nullable.
 */
package com.renretix.orderstatus.bdui.component.dto

import com.google.gson.annotations.SerializedName

data class RemoteImage(
    @SerializedName("place_holder_name") val placeHolderName: String?,
    @SerializedName("fall_back_name") val fallBackName: String?,
    val url: String?
)
