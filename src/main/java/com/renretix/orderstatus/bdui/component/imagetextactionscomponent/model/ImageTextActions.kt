/*
 * Holds the JSON fields of an image-and-text component as Gson maps them, and exposes them through
 * ImageTextActionsContent so that rendering code reads the content interface rather than this
 * class.
 */
package com.renretix.orderstatus.bdui.component.imagetextactionscomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.ImageV2
import com.renretix.orderstatus.bdui.component.dto.TextV2

import imagetextactions.ImageTextActionsContent

import com.google.gson.annotations.SerializedName

/**
 * Only text is declared non-null. Image, style and both colors may be absent, so readers must
 * handle null for them.
 */
internal data class ImageTextActions(
    @SerializedName("content_style") override val contentStyle: ComponentStyle?,
    @SerializedName("image") override val image: ImageV2?,
    @SerializedName("text") override val text: TextV2,
    @SerializedName("component_color") override val componentColor: String?,
    @SerializedName("content_color") override val contentColor: String?
) : ImageTextActionsContent
