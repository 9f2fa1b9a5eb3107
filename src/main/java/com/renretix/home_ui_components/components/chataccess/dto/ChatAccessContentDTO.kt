package com.renretix.home_ui_components.components.chataccess.dto

import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO
import com.google.gson.annotations.SerializedName
import com.renretix.home_ui_components.components.chataccess.ChatAccessContent

/**
 * Maps the home payload's snake_case keys onto ChatAccessContent through SerializedName; only image is
 * non-null, so every other field may be absent.
 */
data class ChatAccessContentDTO(
    @SerializedName("background_color") override val backgroundColor: String?,
    @SerializedName("title") override val header: TextDTO?,
    @SerializedName("placeholder_text") override val placeHolderText: TextDTO?,
    @SerializedName("tag") override val tag: TagDTO?,
    @SerializedName("image") override val image: ImageDTO,
): ChatAccessContent
