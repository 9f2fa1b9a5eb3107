package com.renretix.home_bdui.old.dtos

import kl.b_2

/**
 * The properties default is used only by Kotlin callers; id and trigger are non-null and required.
 */
class TrackingNode(
    @b_2("component_action_id") val componentActionId: String?,
    @b_2("properties") val properties: Map<String, String> = mutableMapOf(),
    @b_2("id") val id: String,
    @b_2("trigger") val trigger: String
)
