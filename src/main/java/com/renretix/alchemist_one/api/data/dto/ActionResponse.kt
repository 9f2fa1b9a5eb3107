package com.renretix.alchemist_one.api.data.dto

import qm.b_2

/**
 * id and trigger are required; componentActionId has no default, so it must be passed even when
 * null.
 */
data class ActionResponse(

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
