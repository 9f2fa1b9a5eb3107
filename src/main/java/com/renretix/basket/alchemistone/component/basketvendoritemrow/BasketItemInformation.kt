/*
 * Draws a basket item's top row, with an optional status label and an optional tag placed side by
 * side. The row is vertically centred and spaced by the theme's small component spacing.
 * BasketItemStatusTag maps the tag's type and size strings to Fenix enum values by matching names
 * without regard to case. A string that matches no name falls back to loud and medium.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import com.renretix.basket.alchemistone.component.basketvendoritemrow.dto.TagModel
import com.renretix.basket.alchemistone.component.basketvendoritemrow.dto.TopContent

import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle

@Composable
internal fun BasketItemInformation(
    topContent: TopContent,
) {
    // When both are null, no Row is emitted, so the "BasketItemInformationBasket" test tag is
    // absent too.
    val shouldRenderTopContent = topContent.label != null || topContent.tag != null

    if (shouldRenderTopContent) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "BasketItemInformationBasket"),
            horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is emitted before the tag, so it comes first in the row and takes only its
            // own width.
            topContent.label?.let { label ->
                BasketItemStatusLabel(
                    modifier = Modifier.wrapContentWidth(),
                    label = label,
                )
            }
            topContent.tag?.let { tag ->
                BasketItemStatusTag(tag = tag)
            }
        }
    }
}

@Composable
internal fun BasketItemStatusTag(
    tag: TagModel,
) {
    // For example, a size of "Medium" matches TagSizes.medium because case is ignored. A type that
    // matches no State name renders as loud.
    FenixTag(
        text = tag.text,
        state = TagStyle.State.values().find { it.name.equals(tag.type, ignoreCase = true) } ?: TagStyle.State.loud,
        sizes = TagSizes.values().find { it.name.equals(tag.size, ignoreCase = true) } ?: TagSizes.medium,
    )
}
