package com.renretix.alchemist_one.api.data.dto

import qm.b_2

/**
 * Response given by the Alchemist Api for possible events
 * @param id Name of the event
 * @param properties Info associated with the event
 * @param trigger Action associated with the event
 *
 */
data class PublishEventResponse(

    @b_2("id")
    val id: String,

    @b_2("properties")
    val properties: Map<String, Any?>? = null,

    @b_2("trigger")
    val trigger: String,

    @b_2("componentActionId")
    val componentActionId: String?,

    @b_2("whitelistCustomDataKeys")
    val whitelistCustomDataKeys: List<String>? = null,
)
