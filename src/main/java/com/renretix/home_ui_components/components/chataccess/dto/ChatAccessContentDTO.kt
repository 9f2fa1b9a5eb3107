package com.renretix.home_ui_components.components.chataccess.dto

import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO
import tl.b_2
import chataccess.ChatAccessContent

/**
 * Maps the home payload's snake_case keys onto ChatAccessContent through b_2; only image is
 * non-null, so every other field may be absent.
 */
data class ChatAccessContentDTO(
    @b_2("background_color") override val backgroundColor: String?,
    @b_2("title") override val header: TextDTO?,
    @b_2("placeholder_text") override val placeHolderText: TextDTO?,
    @b_2("tag") override val tag: TagDTO?,
    @b_2("image") override val image: ImageDTO,
): ChatAccessContent
