package com.renretix.alchemist.ui.component.chip

/**
 * Representation of a simple chip.
 *
 * @property image The image as a String to load it.
 */
data class Chip(
    @ol.b_2("text")
    override val text: String,
    @ol.b_2("image")
    override val image: String?,
    @ol.b_2("checked")
    override val checked: Boolean
) : ChipContent
