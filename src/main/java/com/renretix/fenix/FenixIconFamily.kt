package com.renretix.fenix

import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Both styles of one named Fenix icon: the outline one for the idle state and the filled one for
 * the selected state. An icon drawn in one style only gives that style for both.
 */
data class FenixIconFamily(
    val outline: IconTheme.Icon,
    val filled: IconTheme.Icon
)

/** The family of a Fenix icon by its base name ("home" or "icon_home"). */
fun getIconFamily(name: String): FenixIconFamily =
    FenixIconFamily(outline = getIcon(name, "outline"), filled = getIcon(name, "filled"))
