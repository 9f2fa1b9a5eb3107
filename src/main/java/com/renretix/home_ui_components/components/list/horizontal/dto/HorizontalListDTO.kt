package com.renretix.home_ui_components.components.list.horizontal.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.TextDTO
import fn1.a_2
import com.google.gson.annotations.SerializedName
/**
 * Nullable horizontal list payload. Both background fields are raw strings, spacer is an optional
 * Int, and config and children_config are mapped to separate types.
 */
data class HorizontalListDTO(
    private val title: TextDTO?,
    private val subtitle: TextDTO?,
    @SerializedName("background_image") private val backgroundImage: String?,
    @SerializedName("background_color") private val backgroundColor: String?,
    @SerializedName("spacer") private val spacer: Int?,
    @SerializedName("config") private val config: fn1.b_2?,
    @SerializedName("children_config") private val childrenConfig: a_2?,
) : ComponentContent
