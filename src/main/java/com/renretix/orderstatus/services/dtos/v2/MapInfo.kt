/*
 * Lists component identifiers shown above and below a map, with an optional background animation
 * token that defaults to null.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class MapInfo(
    @SerializedName("top_component_identifiers")
    val topComponentIdentifiers: List<String> = arrayListOf(),
    @SerializedName("bottom_component_identifiers")
    val bottomComponentIdentifiers: List<String> = arrayListOf(),
    @SerializedName("background_animation_token")
    val backgroundAnimationToken: String? = null,
)
