package com.renretix.alchemist_one.api.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Response given by the Alchemist Api for possible tracking events
 * @param id Name of the event
 * @param properties Info associated with the event
 * @param trigger Action associated with the event
 *
 */
data class TrackingEventResponse(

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
