package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A delivery time slot a product or shop can be scheduled for.
 */
data class Schedule(
    @SerializedName("id") val id: Long = 0
) : Serializable
