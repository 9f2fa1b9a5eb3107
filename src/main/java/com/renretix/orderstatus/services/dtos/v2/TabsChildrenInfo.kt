package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Lists default to empty rather than null, so a missing key yields an empty, mutable list.
 */
data class TabsChildrenInfo(
    @JsonName("index") val index: Int,
    @JsonName("component_identifiers") val componentIdentifiers: MutableList<String> = mutableListOf()
)
