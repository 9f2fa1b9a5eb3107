package com.renretix.fenix_bdui.v2.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier


import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixBadge
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

/**
 * Renderer implementation for [BadgeContent].
 *
 * This renderer transforms badge definitions into concrete Fenix [FenixBadge] UI.
 */
class FenixBadgeView : ComponentRenderer<FenixBadgeContent> {

    /**
     * Maps [BadgeContent] fields to a [Composable] [FenixBadge] based on the value for color and style.
     *
     * ### Resilience
     * Throws an exception if either color or style value is unsupported.
     *
     * @param modifier Modifier applied to the badge.
     * @param content Business data model containing raw color and style strings.
     * @param children Not used.
     * @param interactions Not used.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixBadgeContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The color is recomputed whenever content.color changes for this composition slot; an
        // unknown non-null color throws, while
        // null falls back to default.
        val color = remember(content.color) {
            when (content.color) {
                "default" -> BadgeStyle.State.default
                "accent" -> BadgeStyle.State.accent
                null -> BadgeStyle.State.default // Default state
                else -> throw IllegalArgumentException("Unsupported Badge color")
            }
        }

        // Remembered like the color; a new content.style for the same slot is picked up.
        val style = remember(content.style) { content.style }

        StyleableContentWrapping(
            content = content,
        ) {
            // Attributes are applied inside the wrapper, so the wrapper itself receives no caller
            // modifier.
            val badgeModifier = CoordinatesMapper.map(modifier, content.coordinates)

            // The style is remembered, but mapped on every recomposition, so an unknown style
            // throws each time this block runs.
            val badgeStyle = when (style) {
                "dot" -> BadgeStyle.dot()
                "label" -> BadgeStyle.label()
                else -> throw IllegalArgumentException("Unsupported Badge style")
            }

            FenixBadge(
                style = badgeStyle,
                modifier = badgeModifier,
                state = color,
                count = content.value,
            )
        }
    }
}
