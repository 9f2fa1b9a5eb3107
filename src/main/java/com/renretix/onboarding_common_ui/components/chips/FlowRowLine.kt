package com.renretix.onboarding_common_ui.components.chips

import androidx.compose.ui.layout.Placeable

/**
 * One line of a flow row while it is measured: the children placed on it, its width (gaps
 * included) and the height of its tallest child.
 */
class FlowRowLine(
    val placeables: MutableList<Placeable>,
    var width: Int,
    var height: Int,
)
