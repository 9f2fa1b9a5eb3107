/*
 * Renders a server-described thumbnail icon in Compose. It reads the component's
 * FenixThumbnailIconContent and maps its style text to a ThumbnailIconStyle and its size text to a
 * ThumbnailIconSizes entry. It then draws a FenixThumbnail inside StyleableWrapping. An unknown
 * style stops rendering with an exception, while an unknown size quietly becomes medium.
 */
package com.renretix.fenix_bdui.view.components.thumbnailIcon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix.getIcon
import com.renretix.fenix_bdui.v2.components.thumbnailIcon.FenixThumbnailIconContent
import com.renretix.fenix_foundation.foundations.styles.ThumbnailIconStyle

internal class FenixThumbnailIconView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(
        modifier: Modifier,
    ) {
        // The component's content must be a FenixThumbnailIconContent: with no component, or
        // another content type, the cast throws when the value is read. remember keeps the derived
        // state across recompositions.
        val fenixThumbnailIconContent by remember {
            derivedStateOf { getComponent()?.content as FenixThumbnailIconContent }
        }

        // The style text must match exactly, including case: "plus" gives
        // ThumbnailIconStyle.plus(), but "Plus" throws. The style is not remembered, so this
        // mapping runs on every composition.
        val style = when (fenixThumbnailIconContent.style) {
            ACCENT_STYLE -> ThumbnailIconStyle.accent()
            PLUS_STYLE -> ThumbnailIconStyle.plus()
            NEUTRAL_STYLE -> ThumbnailIconStyle.neutral()
            else -> throw IllegalArgumentException("Unsupported fenixThumbnailIcon Style")
        }

        // Falls back to the medium size when the content names no known size
        val size by remember {
            derivedStateOf {
                // Compares with the enum names exactly, so "medium" picks that entry and any other
                // spelling falls back.
                ThumbnailIconSizes.entries.firstOrNull {
                    it.name == fenixThumbnailIconContent.size
                }
                    ?: ThumbnailIconSizes.medium
            }
        }

        StyleableWrapping(
            content = fenixThumbnailIconContent,
        ) {
            // The component id is the tag; with no component the tag becomes the text "null".
            val tag = getComponent()?.id.toString()

            // The icon is looked up by name and variant, and a null variant is passed to getIcon
            // as an empty string.
            FenixThumbnail(
                modifier = Modifier.testTag(tag),
                style = style,
                size = size,
                icon = getIcon(
                    fenixThumbnailIconContent.icon.name,
                    fenixThumbnailIconContent.icon.variant.orEmpty(),
                ),
                contentDescription = fenixThumbnailIconContent.contentDescription,
            )
        }
    }

    private companion object {
        /**
         * These are the only style texts the when above accepts.
         */
        private const val ACCENT_STYLE = "accent"
        private const val PLUS_STYLE = "plus"
        private const val NEUTRAL_STYLE = "neutral"
    }
}
