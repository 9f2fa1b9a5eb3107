package com.renretix.home_ui_components.components.chataccess

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO

/**
 * Content of the home chat access component: the header and placeholder texts, an optional tag,
 * the background colour and the background image.
 */
interface ChatAccessContent : ComponentContent {
    val backgroundColor: String?
    val header: TextDTO?
    val placeHolderText: TextDTO?
    val tag: TagDTO?
    val image: ImageDTO
}
