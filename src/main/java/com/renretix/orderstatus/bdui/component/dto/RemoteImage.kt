package com.renretix.orderstatus.bdui.component.dto

import serialization.JsonName

/**
 * All fields nullable, so an empty JSON object still decodes.
 */
data class RemoteImage(
    @JsonName("place_holder_name") val placeHolderName: String?,
    @JsonName("fall_back_name") val fallBackName: String?,
    val url: String?
)
