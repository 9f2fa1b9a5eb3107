/*
 * The rider's display name, empty when the JSON omits it.
 */
package com.renretix.chat.services.dtos

import com.google.gson.annotations.SerializedName

internal data class Rider(
    @SerializedName("name")
    val name: String = ""
)
