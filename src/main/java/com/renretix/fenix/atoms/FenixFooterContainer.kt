/*
 * Lays out footer content in a box painted with the footer style's background color and inset by
 * its padding. An optional custom shadow can be drawn underneath. The caller's modifier sits at
 * the start of the chain, so its size and placement apply to the shadow, background and padding
 * alike.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.styles.FenixFooterStyle

@Composable
fun FenixFooterContainer(
    modifier: Modifier = Modifier,
    style: FenixFooterStyle = FenixFooterStyle.default(),
    hasShadow: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // The shadow is added before the background, so it is drawn beneath the rectangular fill.
    val baseModifier = if (hasShadow) {
        modifier.drawCustomRoundRectShadow(style.shadowDrop)
    } else {
        modifier
    }
    // The background comes before the padding, so the fill covers the padded area and only the
    // content is inset.
    val footerModifier = baseModifier
        .background(
            color = style.backgroundColor,
            shape = RectangleShape,
        )
        .padding(style.padding)

    // Content is placed from the top-start corner inside the padded area.
    Box(
        modifier = footerModifier,
        contentAlignment = Alignment.TopStart,
        content = { content() },
    )
}
