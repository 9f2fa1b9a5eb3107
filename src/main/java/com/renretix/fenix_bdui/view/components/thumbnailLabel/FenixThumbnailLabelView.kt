/*
 * Renders a server-described thumbnail label in Compose. It reads the component's
 * FenixThumbnailLabelContent and maps its style text to a ThumbnailLabelStyle and its size text to
 * a ThumbnailLabelSizes entry. It passes them, with the text and the enabled flag, to
 * FenixThumbnailLabel. An unknown style throws, while an unknown size becomes medium.
 */
package com.renretix.fenix_bdui.view.components.thumbnailLabel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixThumbnailLabel
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailLabelSizes
import com.renretix.fenix_bdui.v2.components.thumbnailLabel.FenixThumbnailLabelContent
import com.renretix.fenix_foundation.foundations.styles.ThumbnailLabelStyle

internal class FenixThumbnailLabelView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(
        modifier: Modifier,
    ) {
        // The cast throws if there is no component or if its content is not a
        // FenixThumbnailLabelContent. remember keeps the derived state across recompositions.
        val fenixThumbnailLabelContent by remember {
            derivedStateOf { getComponent()?.content as FenixThumbnailLabelContent }
        }

        // The match is case-sensitive: "neutral" gives ThumbnailLabelStyle.neutral(), and
        // "Neutral" throws. This mapping runs again on every composition.
        val style = when (fenixThumbnailLabelContent.style) {
            ACCENT_STYLE -> ThumbnailLabelStyle.accent()
            PLUS_STYLE -> ThumbnailLabelStyle.plus()
            NEUTRAL_STYLE -> ThumbnailLabelStyle.neutral()
            else -> throw IllegalArgumentException("Unsupported FenixThumbnailLabel Style")
        }

        // Falls back to the medium size when the content names no known size
        val size by remember {
            derivedStateOf {
                // Compares with the enum names exactly, so any spelling other than an entry's name
                // gives medium.
                ThumbnailLabelSizes.entries.firstOrNull {
                    it.name == fenixThumbnailLabelContent.size
                }
                    ?: ThumbnailLabelSizes.medium
            }
        }

        val content = fenixThumbnailLabelContent.text
        // With no component, the tag is the text "null".
        val tag = getComponent()?.id.toString()

        // Unlike the icon view, nothing wraps the label, and the content's text and isEnabled flag
        // are passed straight through.
        FenixThumbnailLabel(
            modifier = Modifier.testTag(tag),
            style = style,
            size = size,
            label = content,
            enabled = fenixThumbnailLabelContent.isEnabled,
        )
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
