package com.renretix.fenix_bdui.view.components.label

import androidx.compose.ui.text.style.TextAlign

/**
 * Maps the text alignment a label payload sends ("left", "center", "right") to a [TextAlign];
 * a missing or unknown value aligns left.
 */
object TextAlignMapper {

    fun toTextAlign(textAlignment: String?): TextAlign = when (textAlignment) {
        "center" -> TextAlign.Center
        "right" -> TextAlign.Right
        else -> TextAlign.Left
    }
}
