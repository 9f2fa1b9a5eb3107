package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A Plus plan offered in a country. */
data class PlusPlan(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
) : Serializable
