package com.renretix.shoplist.alchemist.ui.component.tag

import com.google.gson.annotations.SerializedName

/**
 * This class defines text and background color in the tag.
 *
 *
 * @property textColor color of the tag.
 * @property backgroundColor color of the tag background.
 * @property weight weight of the tag view.
 */
data class TagRemoteStyle(
    @SerializedName("textColor") override val textColor: String,
    @SerializedName("backgroundColor") override val backgroundColor: String,
    @SerializedName("weight") override val weight: Float = 0F,
) : TagStyle
