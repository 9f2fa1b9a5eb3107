package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * The height defaults to 60 when missing, and the identifier lists default to empty. tabs has no
 * default, so the payload must carry it, even as null.
 */
data class BottomSheetInfo(
    @JsonName("height_percentage")
    val heightPercentage : Int = 60,
    @JsonName("expand_trigger")
    val expand: String = "",
    @JsonName("collapse_trigger")
    val collapsed: String ="",
    @JsonName("tabs")
    val tabs: TabsInfo?,
    @JsonName("component_identifiers")
    val componentIdentifiers: List<String> = arrayListOf(),
    @JsonName("floating_component_identifiers")
    val floatingComponentIdentifiers: List<String> = arrayListOf(),
    @JsonName("top_component_identifiers")
    val topComponentIdentifiers: List<String> = arrayListOf()
)
