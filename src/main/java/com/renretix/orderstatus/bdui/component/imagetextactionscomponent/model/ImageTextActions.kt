package com.renretix.orderstatus.bdui.component.imagetextactionscomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.ImageV2
import com.renretix.orderstatus.bdui.component.dto.TextV2

import imagetextactions.ImageTextActionsContent

import mm.b_2

/**
 * Only image, content style and colors may be absent. The text is required, so it must be present
 * whenever the content is built.
 */
internal data class ImageTextActions(
    @b_2("content_style") override val contentStyle: ComponentStyle?,
    @b_2("image") override val image: ImageV2?,
    @b_2("text") override val text: TextV2,
    @b_2("component_color") override val componentColor: String?,
    @b_2("content_color") override val contentColor: String?
) : ImageTextActionsContent
