package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Both fields lack defaults, so the payload must carry index and select_trigger.
 */
data class SelectedTabInfo(
    @JsonName("index") val index: Int,
    @JsonName("select_trigger") val selectTrigger: String,
)
