/*
 * Carries one action parsed by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation.
 */
package com.renretix.alchemist_one.api.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id and trigger are declared non-nullable.
 */
data class ActionResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("properties")
    val properties: Map<String, Any?>? = null,

    @SerializedName("trigger")
    val trigger: String,

    @SerializedName("componentActionId")
    val componentActionId: String?,

    @SerializedName("whitelistCustomDataKeys")
    val whitelistCustomDataKeys: List<String>? = null,
)
