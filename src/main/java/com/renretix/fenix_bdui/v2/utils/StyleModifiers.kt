package com.renretix.fenix_bdui.v2.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

/**
 * Pads by the spacing of a server [style] (an unset side by 0 dp); no style or no spacing leaves
 * the modifier as it is.
 */
fun Modifier.applyStyle(style: ComponentStyle?): Modifier {
    val spacing = style?.spacing ?: return this
    return padding(
        start = (spacing.start ?: 0f).dp,
        top = (spacing.top ?: 0f).dp,
        end = (spacing.end ?: 0f).dp,
        bottom = (spacing.bottom ?: 0f).dp,
    )
}
