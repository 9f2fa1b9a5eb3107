package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Missing identifier lists become empty, and the animation token stays null when the payload has
 * none.
 */
data class MapInfo(
    @JsonName("top_component_identifiers")
    val topComponentIdentifiers: List<String> = arrayListOf(),
    @JsonName("bottom_component_identifiers")
    val bottomComponentIdentifiers: List<String> = arrayListOf(),
    @JsonName("background_animation_token")
    val backgroundAnimationToken: String? = null,
)
