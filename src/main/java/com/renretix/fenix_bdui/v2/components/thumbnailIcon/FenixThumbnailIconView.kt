package com.renretix.fenix_bdui.v2.components.thumbnailIcon

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix.getIcon
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix_foundation.foundations.styles.ThumbnailIconStyle

/**
 * [FenixThumbnailIconView] is responsible for rendering the `FenixThumbnail` composable
 * using data received from the component view model [FenixThumbnailIconContent].
 */
class FenixThumbnailIconView : ComponentRenderer<FenixThumbnailIconContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixThumbnailIconContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Only "neutral", "accent" and "plus" are accepted; any other style string throws during
        // composition.
        val style = when (content.style) {
            "neutral" -> ThumbnailIconStyle.neutral()
            "accent" -> ThumbnailIconStyle.accent()
            "plus" -> ThumbnailIconStyle.plus()
            else -> throw IllegalArgumentException("Unsupported fenixThumbnailIcon Style")
        }
        // The derived state reads content captured on first composition and is not keyed on
        // content, so a later size change is not picked up.
        val size by remember {
            derivedStateOf {
                // An unknown or missing size name falls back to medium instead of throwing, unlike
                // the style.
                ThumbnailIconSizes.entries.firstOrNull { it.name == content.size } ?: ThumbnailIconSizes.medium
            }
        }
        // The wrapper starts from the modifier passed to render, so the caller's layout is
        // applied here.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content,
        ) {
            FenixThumbnail(
                style = style,
                size = size,
                icon = getIcon(content.icon.name, content.icon.variant.orEmpty()),
                contentDescription = content.contentDescription,
            )
        }
    }
}
