package com.renretix.alchemist.ui.component.chip

import com.google.gson.annotations.SerializedName

/**
 * Representation of a simple chip.
 *
 * @property image The image as a String to load it.
 */
data class Chip(
    @SerializedName("text")
    override val text: String,
    @SerializedName("image")
    override val image: String?,
    @SerializedName("checked")
    override val checked: Boolean
) : ChipContent
