/*
 * Draws a label's text on one line, with style and colour mapped from the label's tokens by
 * FenixTokenMapper.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_bdui.v2.utils.FenixTokenMapper
import com.renretix.fenix_bdui.view.components.label.model.FenixLabelContent


@Composable
internal fun BasketItemStatusLabel(
    modifier: Modifier = Modifier,
    label: FenixLabelContent,
) {
    // Text longer than one line is not ellipsized. With Visible overflow, it may draw past the
    // composable's bounds.
    FenixText(
        modifier = modifier,
        text = label.text,
        style = FenixTokenMapper.mapStyle(label.textStyle),
        color = FenixTokenMapper.mapColor(label.textType),
        maxLines = 1,
        overflow = TextOverflow.Visible,
    )
}
