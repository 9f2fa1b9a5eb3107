package com.renretix.home_ui_components.components.tag.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.TagContent

/**
 * A server tag: its [text], the style token that colours it and an optional icon token. Also the
 * content of the home "tag" component.
 */
data class TagDTO(
    @SerializedName("text") override val text: String,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("icon") override val icon: String? = null,
) : ComponentContent, TagContent
